/*
 * Holds the images of an ID as byte arrays kept on the native side: one face image with no side,
 * and for each IdSide a cropped document image, a frame image and an orientation for the cropped
 * image. The nested proxy passes its native handle, plus the side for per-side values, to private
 * native methods for every read and write.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.datacapture.id.data.IdSide;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeIdImages {

    @Nullable
    public abstract byte[] getFace();

    /**
     * The non-null side picks which side's image is read; the result may be null, as for the face
     * and frame getters.
     */
    @Nullable
    public abstract byte[] getCroppedDocument(@NonNull IdSide side);

    @Nullable
    public abstract byte[] getFrame(@NonNull IdSide side);

    /**
     * The proxy reads this from a native method marked nullable, so a null Integer can come back,
     * and unboxing it into an int would throw NullPointerException.
     */
    public abstract Integer getCroppedDocumentOrientation(@NonNull IdSide side);

    public abstract void setFace(@Nullable byte[] value);

    public abstract void setCroppedDocument(@NonNull IdSide side, @Nullable byte[] value);

    public abstract void setFrame(@NonNull IdSide side, @Nullable byte[] value);

    /** Factory method. */
    @NonNull
    public static native NativeIdImages create();


    /**
     * Its only state is the native handle and a destroyed flag, so the image bytes are never
     * stored in a Java field here.
     */
    public static final class CppProxy extends NativeIdImages {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public byte[] getFace() {
            return native_getFace(this.nativeRef);
        }

        @Override
        public byte[] getCroppedDocument(@NonNull IdSide side) {
            return native_getCroppedDocument(this.nativeRef, side);
        }

        @Override
        public byte[] getFrame(@NonNull IdSide side) {
            return native_getFrame(this.nativeRef, side);
        }

        @Override
        public Integer getCroppedDocumentOrientation(@NonNull IdSide side) {
            return native_getCroppedDocumentOrientation(this.nativeRef, side);
        }

        @Override
        public void setFace(@Nullable byte[] value) {
            native_setFace(this.nativeRef, value);
        }

        @Override
        public void setCroppedDocument(@NonNull IdSide side, @Nullable byte[] value) {
            native_setCroppedDocument(this.nativeRef, side, value);
        }

        @Override
        public void setFrame(@NonNull IdSide side, @Nullable byte[] value) {
            native_setFrame(this.nativeRef, side, value);
        }


        /**
         * Each native takes the handle first, then the side and the value where the public method
         * has them.
         */
        @Nullable
        private native byte[] native_getFace(long _nativeRef);

        @Nullable
        private native byte[] native_getCroppedDocument(long _nativeRef, @NonNull IdSide side);

        @Nullable
        private native byte[] native_getFrame(long _nativeRef, @NonNull IdSide side);

        @Nullable
        private native Integer native_getCroppedDocumentOrientation(long _nativeRef, @NonNull IdSide side);

        private native void native_setFace(long _nativeRef, @Nullable byte[] value);

        private native void native_setCroppedDocument(long _nativeRef, @NonNull IdSide side, @Nullable byte[] value);

        private native void native_setFrame(long _nativeRef, @NonNull IdSide side, @Nullable byte[] value);

    }
}
