/*
 * One-argument Kotlin function, shared through INSTANCE, that ignores its item binding and returns
 * Unit, for row bindings that need no work.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Empty binding block for item rows.
 */
public final class BindingUnitLambda extends Lambda implements Function1
{
  public static final BindingUnitLambda INSTANCE = new BindingUnitLambda();

  public BindingUnitLambda()
  {
    super(1);
  }

  @Override public Object invoke(Object itemBinding)
  {
    return Unit.INSTANCE;
  }
}
