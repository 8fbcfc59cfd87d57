/*
 * Tests the R class's int constants: each field of each nested class except styleable must be a
 * distinct id whose top byte is 0x7f, and each AdsAttrs_ index must select, from the AdsAttrs
 * array, the attr id with the same suffix.
 */
package jp.co.galtarex.drops;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreDistinctAppIds() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> c : R.class.getClasses()) {
      // styleable holds arrays and indexes rather than ids.
      if (c == R.styleable.class) continue;
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        // The unsigned shift keeps only the top byte, so 0x7f010000 yields 0x7f.
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // add returns false on a repeated id, failing with the field's name.
        assertTrue(f.getName(), seen.add(id));
      }
    }
  }

  @Test
  public void adsAttrsIndexPicksAttrOfSameName() throws Exception {
    for (Field f : R.styleable.class.getFields()) {
      if (!f.getName().startsWith("AdsAttrs_")) continue;
      String name = f.getName().substring("AdsAttrs_".length());
      // getField throws if attr lacks the suffix, which fails the test.
      assertEquals(name, R.attr.class.getField(name).getInt(null), R.styleable.AdsAttrs[f.getInt(null)]);
    }
  }
}
