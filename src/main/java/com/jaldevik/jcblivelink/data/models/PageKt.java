/*
 * Maps a PaginationDto into a Page: the total, the href of the link named "next", and the data
 * items run through a mapper.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.LinkDto;
import com.jaldevik.jcblivelink.data.api.dto.LinkDtoKt;
import com.jaldevik.jcblivelink.data.api.dto.PaginationDto;

import java.util.ArrayList;

import lambdas.PaginationMapperLambda;

import kotlin.jvm.functions.Function1;

public abstract class PageKt {
   public static final <T> Page<T> toAppModel(PaginationDto<T> dto) {
      u3_2.I("<this>", dto);
      // Delegates to the two-argument form, passing PaginationMapperLambda.identityMapper as the
      // mapper.
      return toAppModel(dto, PaginationMapperLambda.identityMapper);
   }

   public static final <T, U> Page<U> toAppModel(PaginationDto<T> dto, Function1 itemMapper) {
      u3_2.I("<this>", dto);
      u3_2.I("itemMapper", itemMapper);
      Integer totalValue = dto.getTotal();
      // A missing total becomes 0, and it is never recomputed from the mapped list. For example, a
      // DTO with total 40 and 10 data items, 2 of which map to null, gives a Page with total 40
      // and 8 items.
      int total = totalValue != null ? totalValue.intValue() : 0;
      LinkDto nextLink = LinkDtoKt.get(dto.getLinks(), "next");
      // next stays null when LinkDtoKt.get returns null for "next".
      String next = nextLink != null ? nextLink.getHref() : null;
      Iterable<T> items = (Iterable)dto.getData();
      ArrayList list = new ArrayList<>();

      // Items the mapper turns into null are left out of the page
      for(T element : items) {
         Object mapped = itemMapper.invoke(element);
         if (mapped != null) {
            list.add(mapped);
         }
      }

      return new Page<>(total, next, list);
   }
}
