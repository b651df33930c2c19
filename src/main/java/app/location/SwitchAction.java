package app.location;

import app.descriptors.DescriptorKind;
import app.descriptors.SerialDescriptors;
import app.serializers.ActionListener;
import app.serializers.DescriptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kind picks the branch and the type target must have: 0 needs an MfaTransactionalDialogFragment,
 * anything else a DescriptorBuilder.
 */
public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MfaTransactionalDialogFragment) this.target).onAction();
                return Unit.INSTANCE;
            default:
                // Object-kind descriptor with no element descriptors.
                return SerialDescriptors.build(StringLookup.StringTable.get(32221), DescriptorKind.ObjectKind.INSTANCE, new SerialDescriptor[0], new ActionListener((DescriptorBuilder) this.target, 0));
        }
    }
}
