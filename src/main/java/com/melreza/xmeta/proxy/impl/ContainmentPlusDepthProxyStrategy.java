package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.proxy.ProxyStrategyContextReference;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EReference;

/**
 * This proxy strategy inflates the root and every object reached through a chain of
 * containment references. Past the end of that chain, references are followed up to
 * the depth passed into this strategy; beyond it, proxies are substituted.  A depth
 * of '0' will only traverse containment.
 */
public class ContainmentPlusDepthProxyStrategy implements IProxyStrategy {
    /**
     * Non-containment references allowed past the containment chain; 0 means only the containment
     * chain itself is inflated.
     */
    private final int depth_;

    public ContainmentPlusDepthProxyStrategy(int depth) {
        depth_ = depth;
    }

    /**
     * Returns true when the object reached by the current reference path should be a proxy. The
     * root is never proxied, nor is anything reached purely through containment.
     */
    public boolean makeProxy(ProxyStrategyContext proxyContext) {
        boolean makeProxy = true;

        if (proxyContext.isRoot()) {
            makeProxy = false;
        } else {
            List list = proxyContext.getRefList();
            int depth = getDepth(list);
            if (depth == 0) {
                //all containments, so this one is safe
                makeProxy = false;
            } else if (depth > depth_) {
                //we have exceeded the allowed depth
                makeProxy = true;
            } else {
                //within the allowed depth the object is inflated, unless the
                //reference is not a container reference and its opposite is
                //a navigation only ref
                boolean oppositeIsNavigateOnly = false;
                // Only the last traversed reference decides here; earlier ones were already
                // counted into the depth.
                ProxyStrategyContextReference ref = proxyContext.peekReference();
                if (!ref.isContainerReference()) {
                    EReference eRef = ref.getReference();
                    // A reference with no opposite, or a null reference, inflates within the depth
                    // limit.
                    if (eRef != null && eRef.getEOpposite() != null) {
                        if (ECoreUtils.isNavigateOnly(eRef.getEOpposite())) {
                            oppositeIsNavigateOnly = true;
                        }
                    }
                }
                // Within the limit, a non-container reference whose opposite is navigate-only
                // still yields a proxy; everything else is inflated.
                if (oppositeIsNavigateOnly) {
                    makeProxy = true;
                } else {
                    makeProxy = false;
                }
            }
        }

        return makeProxy;
    }

    /**
     * Computes how many references have been traversed after the leading
     * chain of containment references ended.
     *
     * @param refList the traversed references
     * @return the number of references following the containment chain
     */
    private int getDepth(List refList) {
        // Example: containment, containment, plain, containment gives depth 2, since the chain
        // ends at the plain reference and every later reference counts, containment or not.
        Iterator it = refList.iterator();

        //the leading containment references do not count; once a container
        //reference, a null reference or a non-containment reference is met,
        //it and every following reference add to the depth
        boolean checkingContainment = true;
        int depth = 0;
        while (it.hasNext()) {
            ProxyStrategyContextReference ref = (ProxyStrategyContextReference) it.next();

            if (checkingContainment) {
                // A container reference walks back up to the parent, so it ends the containment
                // chain and counts toward the depth.
                if (ref.isContainerReference()) {
                    checkingContainment = false;
                } else {
                    EReference eRef = ref.getReference();
                    if (eRef != null) {
                        checkingContainment = eRef.isContainment();
                    }
                    else {
                        // A reference without an EReference cannot be shown to be containment, so
                        // it ends the chain.
                        checkingContainment=false;
                    }
                }

            }
            // Once the chain has ended it never restarts, so each remaining reference adds one. An
            // empty list gives 0.
            if (!checkingContainment) {
                depth++;
            }
        }

        return depth;
    }

    /**
     * Traversal continues past an inflated object only while the path is the root or pure
     * containment. Objects inflated past the chain within the depth are leaves.
     */
    public boolean continueTraversingPastInflatedObjects(ProxyStrategyContext proxyContext) {
        if (proxyContext.isRoot()) {
            return true;
        } else {
            List list = proxyContext.getRefList();
            int depth = getDepth(list);
            if (depth == 0) {
                //we still have all containment, so keep going
                return true;
            } else {
                return false;
            }
        }
    }
}
