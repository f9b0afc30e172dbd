// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class StatesList {
    public java.util.List<String> states;

    public java.util.List<String> getStates() {
        return states;
    }
}
