/*
 * Provider2 whose get() builds a new WorkflowSupportedDocumentsRepository on every call, so
 * callers never share one. The factory itself is a single instance held in SingletonHolder and is
 * created the first time that nested class is used.
 */
package app.workflow.factories;

import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsRepository;

import app.provider.Provider2;

public final class WorkflowSupportedDocumentsRepositoryFactory implements Provider2 {

  public static final class SingletonHolder {
    public static final WorkflowSupportedDocumentsRepositoryFactory INSTANCE = new WorkflowSupportedDocumentsRepositoryFactory();
  }

  @Override
  public final Object get() {
    return new WorkflowSupportedDocumentsRepository();
  }
}
