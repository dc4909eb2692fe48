package caseList;

import app.di.base.BasePresenter;
import kotlin.jvm.functions.Function0;
import app.ui.cases.CaseListCallbackLambda;

public final class CaseListPresenter extends BasePresenter
{
  /**
   * Set once at construction and never replaced.
   */
  public final Function0 listener;

  public CaseListPresenter(CaseListCallbackLambda listener)
  {
    this.listener = listener;
  }

}
