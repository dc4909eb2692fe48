/*
 * Keeps a growing set of code points. findBreaks advances the iterator over a run of them up to
 * limit and returns 0 without pushing any break.
 */
package app.textbreak;

import java.text.CharacterIterator;

import app.recommend.ChipHelper;

import app.compose.ComposerUtils;

import app.unicode.CharRangeSet;

public final class BreakSkipper implements BreakEngine {
   public volatile CharRangeSet handled = new CharRangeSet();

   @Override
   public final int findBreaks(CharacterIterator text, int limit, BreakEmitter emitter) {
      // The volatile field is read once, so a concurrent handleChar swap cannot change the set
      // mid-scan.
      CharRangeSet exceptions = this.handled;
      int cp = ComposerUtils.currentCodePoint(text);

      while(text.getIndex() < limit && exceptions.contains(cp)) {
         ComposerUtils.nextCodePoint(text);
         cp = ComposerUtils.currentCodePoint(text);
      }

      return 0;
   }

   public final void handleChar(int codePoint) {
      CharRangeSet current = this.handled;
      if(!current.contains(codePoint)) {
         int scriptCode = ChipHelper.getPropertyValue(codePoint, 4106);
         // A fresh set gets every code point sharing this one's value of property 4106. It is then
         // merged with the old set and published in a single write.
         CharRangeSet newSet = new CharRangeSet();
         newSet.applyIntPropertyValue(4106, scriptCode);
         newSet.addAll(current);
         this.handled = newSet;
      }
   }

   @Override
   public final boolean handles(int codePoint) {
      return this.handled.contains(codePoint);
   }
}
