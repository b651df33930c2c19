/*
 * Immutable value that pairs a camera id string with an h_2 config, both required to be non-null
 * at construction. Equality goes through the two getters of any
 * CameraAdapter.CreditCardUnlockContinuation. So an instance of another subclass holding the same
 * id and config compares equal, and hashCode is built from the same two fields to stay consistent
 * with that.
 */
package app.camera;

import androidx.camera.core.impl.h_2;
import androidx.camera.core.impl.o0_2;

import app.strings.StringTable;

public final class CameraIdentifier extends CameraAdapter.CreditCardUnlockContinuation {
    public final h_2 cameraConfig;
    public final String cameraId;

    public CameraIdentifier(String str, h_2 config) {
        // The id is checked before the config. When both are null, the id's message (lookup 19021)
        // is the one thrown.
        if (str != null) {
            this.cameraId = str;
            if (config != null) {
                this.cameraConfig = config;
                return;
            }
            throw new NullPointerException(StringTable.lookup(19020));
        }
        throw new NullPointerException(StringTable.lookup(19021));
    }

    @Override
    public final o0_2 getCameraConfigId() {
        return this.cameraConfig;
    }

    @Override
    public final String getCameraIdString() {
        return this.cameraId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraAdapter.CreditCardUnlockContinuation) {
            CameraAdapter.CreditCardUnlockContinuation cameraId2 = (CameraAdapter.CreditCardUnlockContinuation) obj;
            if (this.cameraId.equals(cameraId2.getCameraIdString()) && this.cameraConfig.equals(cameraId2.getCameraConfigId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the two hashes with the constant 1000003: (idHash ^ 1000003) * 1000003, then XOR
        // configHash. Any two objects equal under equals get the same result.
        return ((this.cameraId.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraId{cameraIdString=" + this.cameraId + ", cameraConfigId=" + this.cameraConfig + "}";
    }
}
