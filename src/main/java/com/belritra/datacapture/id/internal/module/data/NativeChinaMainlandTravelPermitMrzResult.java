/*
 * Holds the fields of a China mainland travel permit MRZ result in native memory and exposes them
 * as a mutable Java record. Each getter and setter in the CppProxy subclass passes the long handle
 * it was built with to a matching JNI method, so the Java object keeps no field values of its own.
 * Instances come only from the static create(), which delegates to a native factory. The handle is
 * released at most once, either by an explicit _djinni_private_destroy call or by finalization,
 * and an atomic flag guards that release.
 */
package com.belritra.datacapture.id.internal.module.data;

import java.util.concurrent.atomic.AtomicBoolean;

/** Result class for China mainland travel permit MRZ. */
public abstract class NativeChinaMainlandTravelPermitMrzResult {

    public abstract String getDocumentCode();

    public abstract String getCapturedMrz();

    public abstract String getPersonalIdNumber();

    public abstract int getRenewalTimes();

    public abstract String getGBKName();

    public abstract int getOmittedCharacterCountInGBKName();

    public abstract int getOmittedNameCount();

    public abstract String getIssuingAuthorityCode();

    public abstract void setDocumentCode(String documentCode);

    public abstract void setCapturedMrz(String capturedMrz);

    public abstract void setPersonalIdNumber(String personalIdNumber);

    public abstract void setRenewalTimes(int renewalTimes);

    public abstract void setGBKName(String gbkName);

    public abstract void setOmittedCharacterCountInGBKName(int omittedCharacterCountInGBKName);

    public abstract void setOmittedNameCount(int omittedNameCount);

    public abstract void setIssuingAuthorityCode(String issuingAuthorityCode);

    /**
     * The only public way to get an instance; the native side allocates the record and returns it
     * already wrapped in a proxy.
     */
    public static NativeChinaMainlandTravelPermitMrzResult create() {
        return CppProxy.create();
    }

    private static final class CppProxy extends NativeChinaMainlandTravelPermitMrzResult
    {
        /**
         * Opaque handle to the native record; every native call below receives it, and it never
         * changes after construction.
         */
        private final long nativeRef;
        /**
         * Shared by explicit destruction and the finalizer, so whichever runs first frees the
         * native record and the other becomes a no-op.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected with a RuntimeException, so a built proxy always carries a
         * nonzero reference.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet returns the old value atomically, so with two concurrent or repeated calls
         * only the first sees false and calls nativeDestroy.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * Fallback release for proxies never destroyed explicitly; the native record is freed
         * before the superclass finalizer runs.
         */
        @Override
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Implemented in native code; the abstract class's create() forwards here.
         */
        public static native NativeChinaMainlandTravelPermitMrzResult create();

        /**
         * Reads the value straight from the native record on each call; nothing is cached on the
         * Java side.
         */
        @Override
        public String getDocumentCode()
        {
            return native_getDocumentCode(this.nativeRef);
        }

        @Override
        public String getCapturedMrz()
        {
            return native_getCapturedMrz(this.nativeRef);
        }

        @Override
        public String getPersonalIdNumber()
        {
            return native_getPersonalIdNumber(this.nativeRef);
        }

        /**
         * Numeric fields come back as Java int from the native record.
         */
        @Override
        public int getRenewalTimes()
        {
            return native_getRenewalTimes(this.nativeRef);
        }

        @Override
        public String getGBKName()
        {
            return native_getGBKName(this.nativeRef);
        }

        @Override
        public int getOmittedCharacterCountInGBKName()
        {
            return native_getOmittedCharacterCountInGBKName(this.nativeRef);
        }

        @Override
        public int getOmittedNameCount()
        {
            return native_getOmittedNameCount(this.nativeRef);
        }

        @Override
        public String getIssuingAuthorityCode()
        {
            return native_getIssuingAuthorityCode(this.nativeRef);
        }

        /**
         * Writes go directly into the native record, so a later getter sees the new value.
         */
        @Override
        public void setDocumentCode(String documentCode)
        {
            native_setDocumentCode(this.nativeRef, documentCode);
        }

        @Override
        public void setCapturedMrz(String capturedMrz)
        {
            native_setCapturedMrz(this.nativeRef, capturedMrz);
        }

        @Override
        public void setPersonalIdNumber(String personalIdNumber)
        {
            native_setPersonalIdNumber(this.nativeRef, personalIdNumber);
        }

        @Override
        public void setRenewalTimes(int renewalTimes)
        {
            native_setRenewalTimes(this.nativeRef, renewalTimes);
        }

        @Override
        public void setGBKName(String gbkName)
        {
            native_setGBKName(this.nativeRef, gbkName);
        }

        @Override
        public void setOmittedCharacterCountInGBKName(int omittedCharacterCountInGBKName)
        {
            native_setOmittedCharacterCountInGBKName(this.nativeRef, omittedCharacterCountInGBKName);
        }

        @Override
        public void setOmittedNameCount(int omittedNameCount)
        {
            native_setOmittedNameCount(this.nativeRef, omittedNameCount);
        }

        @Override
        public void setIssuingAuthorityCode(String issuingAuthorityCode)
        {
            native_setIssuingAuthorityCode(this.nativeRef, issuingAuthorityCode);
        }

        /**
         * Frees the native record; called only through _djinni_private_destroy.
         */
        private native void nativeDestroy(long nativeRef);
        /**
         * Getter bridges: each takes the handle and returns one field of the native record.
         */
        private native String native_getDocumentCode(long nativeRef);
        private native String native_getCapturedMrz(long nativeRef);
        private native String native_getPersonalIdNumber(long nativeRef);
        private native int native_getRenewalTimes(long nativeRef);
        private native String native_getGBKName(long nativeRef);
        private native int native_getOmittedCharacterCountInGBKName(long nativeRef);
        private native int native_getOmittedNameCount(long nativeRef);
        private native String native_getIssuingAuthorityCode(long nativeRef);
        /**
         * Setter bridges: each takes the handle plus the new value and stores it in the native
         * record.
         */
        private native void native_setDocumentCode(long _nativeRef, String documentCode);
        private native void native_setCapturedMrz(long _nativeRef, String capturedMrz);
        private native void native_setPersonalIdNumber(long _nativeRef, String personalIdNumber);
        private native void native_setRenewalTimes(long _nativeRef, int renewalTimes);
        private native void native_setGBKName(long _nativeRef, String gbkName);
        private native void native_setOmittedCharacterCountInGBKName(long _nativeRef, int omittedCharacterCountInGBKName);
        private native void native_setOmittedNameCount(long _nativeRef, int omittedNameCount);
        private native void native_setIssuingAuthorityCode(long _nativeRef, String issuingAuthorityCode);
    }
}
