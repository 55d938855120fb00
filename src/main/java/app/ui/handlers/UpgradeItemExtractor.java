/*
 * Single-argument function that maps an UpgradeItem to its tag string. A shared instance is kept
 * in the static field, and Lambda is built with arity 1. A null item throws from the parameter
 * check rather than returning a value.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Implementation of {@link Lambda} which extracts the tag of
 * {@link UpgradeActivity.UpgradeItem} objects.
 */
public final class UpgradeItemExtractor extends Lambda<String> implements Function1<UpgradeActivity.UpgradeItem, String> {

    public static final UpgradeItemExtractor instance = new UpgradeItemExtractor();

    public UpgradeItemExtractor(){
        super(1);
    }

    @Override
    public String invoke(UpgradeActivity.UpgradeItem it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return it.tag;
    }
}
