/*
 * Presenter that holds the case list callback lambda it was built with, typed as a plain Callback.
 */
package caseList;

import app.di.base.BasePresenter;
import app.functions.Callback;
import app.ui.cases.CaseListCallbackLambda;

public final class CaseListPresenter extends BasePresenter
{
  public final Callback listener;

  public CaseListPresenter(CaseListCallbackLambda listener)
  {
    this.listener = listener;
  }

}
