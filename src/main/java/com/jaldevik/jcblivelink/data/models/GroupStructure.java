/*
 * Immutable tree node with an id, a total count and child nodes; equals and hashCode recurse
 * through the whole subtree.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.util.List;


public final class GroupStructure {
    /**
     * Never null when built by GroupStructureKt.fromDto, which substitutes an empty list for
     * absent children.
     */
    public final List<GroupStructure> children;
    public final String id;
    public final int total;

    public GroupStructure(String id, int total, List<GroupStructure> children) {
        u3_2.I("id", id);
        u3_2.I("children", children);
        this.id = id;
        this.total = total;
        this.children = children;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupStructure)) {
            return false;
        }
        GroupStructure groupStructure = (GroupStructure) obj;
        return u3_2.z(this.id, groupStructure.id) && this.total == groupStructure.total && u3_2.z(this.children, groupStructure.children);
    }

    public final List<GroupStructure> getChildren() {
        return this.children;
    }

    public final String getId() {
        return this.id;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // Computed as (id.hashCode()*31 + total)*31 + children.hashCode(); the list hash visits
        // every child, so cost grows with subtree size, and a leaf hashes to (id.hashCode()*31 +
        // total)*31 + 1.
        return (((this.id.hashCode() * 31) + this.total) * 31) + this.children.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupStructure(id=");
        sb.append(this.id);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(")");
        return sb.toString();
    }
}
