// Stand-in for com.valdelin.fastscrollsaman.SectionTitleProvider (the fast-scroll library the app
// used, which no registry serves). Written from the app's callers; not the library's source.
package com.valdelin.fastscrollsaman;

/**
 * An adapter that implements this gives FastScroller the text for its bubble.
 */
public interface SectionTitleProvider {

    /**
     * Title shown in the bubble while the list is dragged to this adapter position.
     */
    String getSectionTitle(int position);
}
