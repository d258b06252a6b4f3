// Stand-in for the runtime's BObjectType, written for this module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.Map;

public class BObjectType extends BType {
    public Map<String, BField> fields;
    public BMethodType initMethod;
    public BMethodType generatedInitMethod;
    private BMethodType[] methods = new BMethodType[0];

    /**
     * This stub drops the flags argument, so flag checks that the runtime's object type offers
     * don't exist here.
     */
    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setInitMethod(BMethodType initMethod) {
        this.initMethod = initMethod;
    }

    public void setGeneratedInitMethod(BMethodType generatedInitMethod) {
        this.generatedInitMethod = generatedInitMethod;
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public BMethodType[] getMethods() {
        return methods;
    }
}
