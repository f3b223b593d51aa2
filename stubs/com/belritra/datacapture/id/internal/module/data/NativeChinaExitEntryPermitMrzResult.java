// Stand-in for the ID engine's China exit-entry permit MRZ result binding: plain abstract getters,
// as the present result class reads them.
package com.belritra.datacapture.id.internal.module.data;

public abstract class NativeChinaExitEntryPermitMrzResult {
    public abstract String getDocumentCode();
    public abstract String getCapturedMrz();
}
