/*
 * Value pair of a target alpha and the AnimationSpec used to fade to it, with value-based
 * equality, hashing and text form.
 */
package app.ui.content;

import androidx.compose.animation.core.AnimationSpec;

import com.ibm.icu.impl.u3_2;

public final class FadeSpec {
    public final float alpha;
    public final AnimationSpec animationSpec;

    public FadeSpec(float f, AnimationSpec animationSpec) {
        this.alpha = f;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // floatToIntBits in hashCode.
        if (Float.compare(this.alpha, fadeSpec.alpha) != 0) {
            return false;
        }
        return u3_2.z(this.animationSpec, fadeSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when animationSpec is null.
        return this.animationSpec.hashCode() + (Float.floatToIntBits(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
