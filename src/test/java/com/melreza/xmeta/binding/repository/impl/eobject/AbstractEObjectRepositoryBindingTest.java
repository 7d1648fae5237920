package com.melreza.xmeta.binding.repository.impl.eobject;

import static org.junit.Assert.assertEquals;

import com.melreza.xmeta.binding.repository.core.impl.eobject.EObjectSandboxBinding;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.service.repository.POJORepositoryServiceTransactionSupport;
import com.melreza.xmeta.service.repository.core.SandboxServiceSupport;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;

/**
 * The auto-commit transaction of saveAndDelete, on a sandbox that only keeps count of its open
 * transactions (the in-process service does not know the operation, so the call itself fails).
 */
public class AbstractEObjectRepositoryBindingTest
{
    /** Without system attributes and without objects to delete or save, the transaction begun is finished. */
    @Test
    public void saveAndDeleteWithoutACollectionFinishesItsTransaction() throws Exception
    {
        final int[] open = {0};
        ISandbox sandbox = (ISandbox) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ISandbox.class},
            (proxy, method, args) -> {
                String name = method.getName();
                open[0] += name.equals("beginTransaction") ? 1 : name.matches("commitTransaction|abortTransaction") ? -1 : 0;
                return name.equals("isInTransaction") ? Boolean.valueOf(open[0] > 0) : name.equals("isManaged") ? Boolean.FALSE : null;
            });
        SandboxServiceSupport support = new SandboxServiceSupport();
        support.setRepositoryServiceTransactionSupport(new POJORepositoryServiceTransactionSupport());
        support.setSandbox(sandbox);
        EObjectSandboxBinding binding = new EObjectSandboxBinding(RepositoryType.ACTIVE, support, null);
        InternalSaveOptions saveOptions = new InternalSaveOptions();
        saveOptions.setReturnSystemAttributes(false);

        for (Object[] lists : new Object[][] {{new ArrayList(), null}, {null, new ArrayList()}})
        {
            try
            {
                binding.saveAndDelete((ArrayList) lists[0], saveOptions, (ArrayList) lists[1], new InternalRemoveOptions(), null);
            }
            catch (Exception e)
            {
                // the operation is one of a remote server's
            }
            assertEquals(0, open[0]);
        }
    }
}
