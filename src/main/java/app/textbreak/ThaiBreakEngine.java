/*
 * Splits Thai runs into words using a dictionary and frozen static character sets shared by all
 * instances. divideUpRange rotates three FleetListDrawerBinding slots by word count ps modulo 3,
 * so the current word and the two after it can be tried together. Each word is extended over
 * trailing marks and suffixes before its end offset is pushed. Unmatched stretches become one
 * pseudo-word that runs up to a likely boundary.
 */
package app.textbreak;

import com.ibm.icu.impl.u3_2;

import java.text.CharacterIterator;

import app.recommend.ChipHelper;

import app.dictionary.FleetListDrawerBinding;

import app.unicode.CharRangeSet;

public final class ThaiBreakEngine extends AbstractBreakEngine {
   public static final CharRangeSet thaiWordSet = new CharRangeSet();
   public static final CharRangeSet markSet = new CharRangeSet();
   public static final CharRangeSet beginWordSet = new CharRangeSet();
   public static final CharRangeSet suffixSet = new CharRangeSet();
   public static final CharRangeSet endWordSet;
   public final u3_2 dictionary;

   static {
      ThaiBreakEngine.thaiWordSet.applyPattern("[[:Thai:]&[:LineBreak=SA:]]");
      ThaiBreakEngine.thaiWordSet.compact();
      ThaiBreakEngine.markSet.applyPattern("[[:Thai:]&[:LineBreak=SA:]&[:M:]]");
      ThaiBreakEngine.markSet.add(0x20);
      // Word-final set: every Thai word character except U+0E31 and U+0E40 to U+0E44, which the
      // boundary scan treats as unable to end a word.
      endWordSet = new CharRangeSet(ThaiBreakEngine.thaiWordSet);
      ThaiBreakEngine.endWordSet.removeRange(0xE31, 0xE31);
      ThaiBreakEngine.endWordSet.removeRange(0xE40, 0xE44);
      ThaiBreakEngine.beginWordSet.addRange(0xE01, 0xE2E);
      ThaiBreakEngine.beginWordSet.addRange(0xE40, 0xE44);
      ThaiBreakEngine.suffixSet.add(0xE2F);
      ThaiBreakEngine.suffixSet.add(0xE46);
      ThaiBreakEngine.markSet.compact();
      ThaiBreakEngine.endWordSet.compact();
      ThaiBreakEngine.beginWordSet.compact();
      ThaiBreakEngine.suffixSet.compact();
      ThaiBreakEngine.thaiWordSet.freeze();
      ThaiBreakEngine.markSet.freeze();
      ThaiBreakEngine.endWordSet.freeze();
      ThaiBreakEngine.beginWordSet.freeze();
      ThaiBreakEngine.suffixSet.freeze();
   }

   public ThaiBreakEngine() {
      this.setCharacters(ThaiBreakEngine.thaiWordSet);
      this.dictionary = com.ibm.icu.impl.l_2.x0("Thai");
   }

   @Override
   public final int divideUpRange(CharacterIterator text, int start, int limit, BreakEmitter emitter) {
      // Ranges shorter than four characters get no breaks, and 0 reports zero words.
      if(limit - start < 4) {
         return 0;
      }

      FleetListDrawerBinding[] bi = new FleetListDrawerBinding[3];
      for(int iAdd = 0; iAdd < 3; ++iAdd) {
         bi[iAdd] = new FleetListDrawerBinding();
      }

      text.setIndex(start);
      int ps = 0;
      while(true) {
         int p = text.getIndex();
         if(p >= limit) {
            break;
         }

         int slot = ps % 3;
         FleetListDrawerBinding b = bi[slot];
         u3_2 lr = this.dictionary;
         int v = b.findCandidates(text, lr, limit);
         int wordLength;
         // With exactly one candidate, it is taken. With zero, wordLength stays 0 for the fallback
         // scan below.
         if(v == 1) {
            wordLength = bi[slot].acceptMarked(text);
            ++ps;
         } else if(v <= 1) {
            wordLength = 0;
         } else {
            if(text.getIndex() < limit) {
               // look ahead for a combination of words that also fits the following text
               foundBest: do {
                  // Each candidate of the current word, shortened by backUp, is marked when some
                  // word follows it. The search ends once a third word also fits, or when the
                  // second word reaches limit.
                  int next = (ps + 1) % 3;
                  if(bi[next].findCandidates(text, lr, limit) > 0) {
                     FleetListDrawerBinding b2 = bi[slot];
                     b2.mark = b2.current;
                     if(text.getIndex() >= limit) {
                        break;
                     }

                     do {
                        if(bi[(ps + 2) % 3].findCandidates(text, lr, limit) > 0) {
                           FleetListDrawerBinding b3 = bi[slot];
                           b3.mark = b3.current;
                           break foundBest;
                        }
                     } while(bi[next].backUp(text));
                  }
               } while(bi[slot].backUp(text));
            }

            wordLength = bi[slot].acceptMarked(text);
            ++ps;
         }

         if(text.getIndex() < limit && wordLength < 3) {
            int following = ps % 3;
            // The fallback runs only when the next slot finds no candidates and either no word was
            // found or that slot's prefixLength is under 3.
            if(bi[following].findCandidates(text, lr, limit) <= 0 && (wordLength == 0 || bi[following].prefixLength < 3)) {
               int latestPos = p + wordLength;
               int remainingLength = limit - latestPos;
               char pc = text.current();
               int candidateLength = 0;

               // Steps one char at a time until the range is used up, or until a word-final char
               // meets a word-initial char where a dictionary word starts. For example, p=10,
               // wordLength=0 and limit=14 give remainingLength 4, so with no boundary the run
               // grows to 4 and ends at 14.
               while(true) {
                  text.next();
                  char uc = text.current();
                  ++candidateLength;
                  if(--remainingLength <= 0) {
                     break;
                  }

                  if(ThaiBreakEngine.endWordSet.contains(pc) && ThaiBreakEngine.beginWordSet.contains(uc)) {
                     int candidateVal = bi[(ps + 1) % 3].findCandidates(text, lr, limit);
                     // findCandidates moves the iterator, so the index is reset to the scan
                     // position whatever the result.
                     text.setIndex(latestPos + candidateLength);
                     if(candidateVal > 0) {
                        break;
                     }
                  }

                  pc = uc;
               }

               if(wordLength <= 0) {
                  // A run with no dictionary word at its start counts as a word of its own.
                  ++ps;
               }

               wordLength += candidateLength;
            } else {
               // Undoes the probe's iterator movement, returning to the end of the accepted word.
               text.setIndex(p + wordLength);
            }
         }

         // Marks and spaces after the word are absorbed into it, so no break lands before them.
         while(true) {
            int cpStart = text.getIndex();
            if(cpStart >= limit || !ThaiBreakEngine.markSet.contains(text.current())) {
               break;
            }

            text.next();
            wordLength += text.getIndex() - cpStart;
         }

         if(text.getIndex() < limit && wordLength > 0) {
            if(bi[ps % 3].findCandidates(text, lr, limit) <= 0) {
               char uc = text.current();
               CharRangeSet suffixes = ThaiBreakEngine.suffixSet;
               if(suffixes.contains(uc)) {
                  if(uc == '\u0e2f') {
                     // previous() followed by two next() calls steps past the suffix and counts
                     // it, unless the char before it is also a suffix. In that case the single
                     // next() only restores the position.
                     if(!suffixes.contains(text.previous())) {
                        text.next();
                        text.next();
                        ++wordLength;
                        uc = text.current();
                     } else {
                        text.next();
                     }
                  }

                  if(uc == '\u0e46') {
                     if(text.previous() != '\u0e46') {
                        text.next();
                        text.next();
                        ++wordLength;
                     } else {
                        text.next();
                     }
                  }
               } else {
                  text.setIndex(p + wordLength);
               }
            } else {
               text.setIndex(p + wordLength);
            }
         }

         if(wordLength > 0) {
            emitter.push(Integer.valueOf(p + wordLength));
         }
      }

      // A break at or past limit is the range end, not an inner break. It is removed and the word
      // count is lowered to match, and that count is returned.
      if(emitter.peek() >= limit) {
         emitter.pop();
         --ps;
      }

      return ps;
   }

   @Override
   public final boolean handles(int codePoint) {
      // Membership is decided by property 4106 being equal to 38, not by the thaiWordSet passed to
      // setCharacters.
      return ChipHelper.getPropertyValue(codePoint, 4106) == 38;
   }

   @Override
   public final boolean equals(Object other) {
      // Any two instances are equal regardless of their dictionary field, and hashCode uses the
      // class hash to stay consistent with that.
      return other instanceof ThaiBreakEngine;
   }

   @Override
   public final int hashCode() {
      return ThaiBreakEngine.class.hashCode();
   }
}
