package com.melreza.xmeta.analysis.util;

import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Writes analysis paths to a file for tracing.
 */
public class AnalysisPathUtil
{
    private static final Logger logger_ = Logger.getLogger(AnalysisPathUtil.class);

    private AnalysisPathUtil()
    {
    }

    /**
     * Appends to the file the header, then the path from the given node: each node on a line,
     * indented below the node that links to it, after the name of the link. A node met twice is
     * written the second time without its links. A file that cannot be written is logged.
     */
    public static void printPath(String fileName, AnalysisPathNode node, String header)
    {
        PrintWriter out = null;
        try
        {
            // The file is opened for appending, so each call adds a block after earlier output
            // rather than replacing it.
            out = new PrintWriter(new FileWriter(fileName, true));
            out.println(header);
            // Nodes are tracked by reference, not equals, so two distinct nodes that compare equal
            // are both written in full.
            printNode(out, node, "", "", new IdentityHashMap());
            out.println();
        }
        catch (IOException e)
        {
            logger_.warn("Cannot write the analysis path to " + fileName, e);
        }
        finally
        {
            if (out != null)
            {
                out.close();
            }
        }
    }

    private static void printNode(PrintWriter out, AnalysisPathNode node, String indent, String linkName, Map printed)
    {
        if (node == null)
        {
            out.println(indent + linkName + "(none)");
            return;
        }
        // Stopping at a node already written ends the recursion on cyclic paths, which would
        // otherwise never terminate.
        boolean again = printed.containsKey(node);
        out.println(indent + linkName + node.getNodeName() + " (" + node.getClassPackage() + ":" + node.getClassName()
                + ", " + node.getRID() + ", " + node.getNodeType() + ")" + (again ? " ..." : ""));
        if (again)
        {
            return;
        }
        // The node is recorded before its links are followed, so a link leading back to it is
        // written as a repeat.
        printed.put(node, node);
        for (Iterator it = node.getLinks().iterator(); it.hasNext();)
        {
            AnalysisPathLink link = (AnalysisPathLink) it.next();
            // Each level of links indents by four more spaces; a null target prints as (none).
            printNode(out, link.getTarget(), indent + "    ", link.getLinkName() + " -> ", printed);
        }
    }
}
