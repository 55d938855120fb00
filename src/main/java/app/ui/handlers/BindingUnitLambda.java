package app.ui.handlers;

import functions.SingleArgFunction;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * Empty binding block for item rows.
 */
public final class BindingUnitLambda extends LambdaBase implements SingleArgFunction
{
  /**
   * Shared instance; the class holds no state.
   */
  public static final BindingUnitLambda INSTANCE = new BindingUnitLambda();

  public BindingUnitLambda()
  {
    super(1);
  }

  /**
   * Ignores the item binding and always returns the unit value, binding nothing.
   */
  @Override public Object invoke(Object itemBinding)
  {
    return UnitValue.INSTANCE;
  }
}
