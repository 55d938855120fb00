package app.ui.handlers;

import android.graphics.Typeface;

import androidx.fragment.app.FragmentHelper;

import app.binding.ItemBinding;
import functions.TwoArgFunction;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import lang.UnitValue;
import palette.ColorScheme;
import runtime.LambdaBase;

public final class UpgradeItemBinder extends LambdaBase implements TwoArgFunction 
{
  public final UpgradeActivity activity;

  public UpgradeItemBinder(final UpgradeActivity activity)
  {
    super(2);
    this.activity = activity;
  }

  /**
   * Both arguments are cast without checks, so any other types throw ClassCastException.
   */
  @Override public Object invoke(final Object bindingObj, final Object itemObj)
  {
    final ItemBinding binding = (ItemBinding) bindingObj;
    final UpgradeActivity.Item item = (UpgradeActivity.Item) itemObj;

    binding.titleText.setText(item.title);

    binding.titleText.setTypeface(binding.titleText.getTypeface(), Typeface.ITALIC);

    // The letter icon shows the item id as decimal text, for example id 3 shows "3".
    binding.letterIcon.setLetter(String.valueOf(item.itemId));

    // The colour helper runs before the image resource is set.
    FragmentHelper.apply(activity.mColors, ColorScheme.DEFAULT_SCHEME, binding.letterIcon);
    binding.iconImage.setImageResource(item.iconRes);

    return UnitValue.INSTANCE;
  }
}
