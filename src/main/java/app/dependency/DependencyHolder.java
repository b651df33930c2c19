/*
 * Holds one MessageRepository, set in the constructor, in a final public field.
 */
package app.dependency;

import app.coroutine.steps.MessageRepository;

public final class DependencyHolder
{
    public final MessageRepository dependencies;

    public DependencyHolder(MessageRepository dependencies)
    {
        this.dependencies = dependencies;
    }
}
