/*
 * A widget's attachment point for layout constraints: connect links it to a target anchor and also
 * registers it in the target's dependents set, so links can be walked both ways. Each anchor keeps
 * a margin, an alternate margin for when the target's widget is gone, and a final position marked
 * resolved by setFinalValue. reset undoes connect on both sides. ensureSolverVariable supplies a
 * solver variable for the anchor, reusing it across solves.
 */
package app.constraint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import analysis.PerformanceHolder;
import solver.SolverVariable;
import solver.SolverVariableType;

public final class Anchor {
    /**
     * Anchors whose target is this one; null until the first connect, and set back to null when
     * the last dependent leaves through reset.
     */
    public HashSet<Anchor> dependents;
    public int finalValue;
    public int margin;
    public int marginFinal;
    public boolean resolved;
    public final Widget owner;
    public SolverVariable solverVariable;
    public Anchor target;
    public final AnchorType type;

    public Anchor(Widget widget, AnchorType anchor) {
        this.dependents = null;
        this.margin = 0;
        // Integer.MIN_VALUE marks that no gone-target margin has been given.
        this.marginFinal = Integer.MIN_VALUE;
        this.owner = widget;
        this.type = anchor;
    }

    /**
     * Passing null clears the link through reset; otherwise the target's dependents set is created
     * on demand and this anchor is added to it.
     */
    public final void connect(Anchor anchor, int margin, int finalValue) {
        if (anchor == null) {
            this.reset();
        } else {
            this.target = anchor;
            if (this.target.dependents == null) {
                this.target.dependents = new HashSet();
            }
            HashSet t = this.target.dependents;
            if (t != null) {
                t.add(this);
            }
            this.margin = margin;
            this.marginFinal = finalValue;
        }
    }

    /**
     * Hands the owner widget of every dependent to an external helper, along with n, the list and
     * the performance holder; with no dependents it does nothing.
     */
    public final void addToSolver(int n, PerformanceHolder performanceHolder, ArrayList arrayList) {
        HashSet<Anchor> s = this.dependents;
        if (s != null) {
            Iterator<Anchor> iterator = s.iterator();
            while (iterator.hasNext()) {
                Anchor next = iterator.next();
                com.bumptech.glide.d_2.d(next.owner, n, arrayList, performanceHolder);
            }
        }
    }

    /**
     * Reports 0 until setFinalValue has run, so an unresolved anchor and one resolved at position
     * 0 look alike here.
     */
    public final int getFinalValue() {
        return (this.resolved ? this.finalValue : 0);
    }

    public final int getMargin() {
        // visibility 8 means the widget is gone
        if (this.owner.visibility == 8) {
            return 0;
        }
        // When the target's widget is gone and marginFinal was set, marginFinal replaces the
        // normal margin; for example, margin 8 and marginFinal 0 with a gone target give 0.
        int n = this.marginFinal;
        if (n != Integer.MIN_VALUE && this.target != null && this.target.owner.visibility == 8) {
            return n;
        }
        return this.margin;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    // True when the related anchor of any dependent is connected.
    public final boolean isConnectionResolved() {
        Anchor opposite;
        boolean connected;
        HashSet<Anchor> s = this.dependents;
        if (s == null) {
            return false;
        }
        Iterator<Anchor> iterator = s.iterator();
        // Scans until one dependent qualifies; an empty iterator ends the scan with false.
        do {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                return false;
            }
            Anchor anchor = iterator.next();
            AnchorType dependentType = anchor.type;
            Widget widget = anchor.owner;
            // Only left, right, top and bottom dependents have an opposite side; for example, a
            // LEFT dependent counts only if its widget's right anchor is connected, while center,
            // none and baseline dependents never count.
            switch (dependentType) {
                case CENTER:
                case CENTER_X:
                case CENTER_Y:
                case NONE:
                    opposite = null;
                    break;
                case LEFT:
                    opposite = widget.right;
                    break;
                case RIGHT:
                    opposite = widget.left;
                    break;
                case TOP:
                    opposite = widget.bottom;
                    break;
                case BOTTOM:
                    opposite = widget.top;
                    break;
                case BASELINE:
                    opposite = null;
                    break;
                default:
                    // An anchor type missing from this switch fails at once instead of being
                    // skipped.
                    throw new AssertionError(dependentType.name());
            }
            connected = opposite != null && opposite.isConnected();
        } while (!connected);
        return true;
    }

    /**
     * Removes this anchor from its target's dependents, dropping that set once it empties, then
     * clears its own link, margins and resolved value.
     */
    public final void reset() {
        Anchor anchor = this.target;
        if (anchor != null) {
            HashSet<Anchor> s = anchor.dependents;
            if (s != null) {
                s.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        // Only this anchor's own set is dropped; the dependents themselves are not reset and their
        // target fields still point here.
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.marginFinal = Integer.MIN_VALUE;
        this.resolved = false;
        this.finalValue = 0;
    }

    /**
     * Creates an unrestricted variable on first use and later resets the existing one instead of
     * allocating a new one.
     */
    public final void ensureSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(SolverVariableType.UNRESTRICTED);
        } else {
            solverVariable.reset();
        }
    }

    public final void setFinalValue(int finalValue) {
        this.finalValue = finalValue;
        this.resolved = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
