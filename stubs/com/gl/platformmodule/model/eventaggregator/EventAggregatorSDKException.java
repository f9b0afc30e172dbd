// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the SDK's error.
package com.gl.platformmodule.model.eventaggregator;

public class EventAggregatorSDKException extends Exception {
}
