/*
 * Two-argument Kotlin function bound to an UpgradeActivity that fills one upgrade row binding from
 * an UpgradeItem. It sets the label to the title in italics, the letter icon to the item id as
 * text with a random colour from the activity's mColors array, and the image to the item's icon
 * resource.
 */
package app.ui.handlers;

import android.graphics.Typeface;

import kotlin.collections.ArraysKt;

import app.binding.ListItemBinding2;
import kotlin.jvm.functions.Function2;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.jvm.internal.Lambda;

public final class UpgradeItemBinder extends Lambda implements Function2 
{
  public final UpgradeActivity activity;

  public UpgradeItemBinder(final UpgradeActivity activity)
  {
    super(2);
    this.activity = activity;
  }

  @Override public Object invoke(final Object bindingObj, final Object itemObj)
  {
    final ListItemBinding2 binding = (ListItemBinding2) bindingObj;
    final UpgradeActivity.UpgradeItem item = (UpgradeActivity.UpgradeItem) itemObj;

    binding.label.setText(item.title);

    binding.label.setTypeface(binding.label.getTypeface(), Typeface.ITALIC);

    binding.letterIcon.setLetter(String.valueOf(item.itemId));

    // ArraysKt.random throws NoSuchElementException if mColors is empty, and each rebind can give
    // the same row a new colour.
    binding.letterIcon.setShapeColor(ArraysKt.random(activity.mColors, Random.Default));
    binding.image.setImageResource(item.iconRes);

    return Unit.INSTANCE;
  }
}
