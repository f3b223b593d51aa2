package com.belritra.demoapp.promote.data;

import java.io.Serializable;

public class IntegrationOptions implements Serializable {
    /**
     * This is null rather than empty when the source lacks the key, so check it before iterating.
     */
    private IntegrationOption[] integrationOptions;

    IntegrationOptions() {}

    /**
     * An array of all the integration options to showcase. */
    public IntegrationOption[] getIntegrationOptions() {
        return integrationOptions;
    }
}
