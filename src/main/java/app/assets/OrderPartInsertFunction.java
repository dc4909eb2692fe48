/*
 * Suspend-style function whose argument is the caller's Continuation. Mode 0 converts each
 * OrderPartDto into an OrderPart tied to orderId, then passes a mode-1 copy of this function
 * holding the converted list, with the database and continuation, to oi.n_2.G0. It returns the
 * suspension marker when that call suspends and Unit otherwise. Any other mode forwards dao,
 * orderId and parts to dao.filterByAssetId and returns its result.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.api.dto.OrderPartDto;
import com.jaldevik.jcblivelink.data.entities.OrderPart;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class OrderPartInsertFunction implements Function1 {
   public final OrderPartDao dao;
   public final List parts;
   public final int mode;
   public final String orderId;

   @Override
   public final Object invoke(Object o) {
      switch(this.mode){
         case 0:
            Continuation cont = (Continuation) o;
            OrderPartDao dao = this.dao;
            String orderId = this.orderId;
            List parts = this.parts;

            // Dereferences dao, so a null dao fails here before any conversion.
            dao.getClass();

            Iterable partDtos = (Iterable)parts;
            ArrayList destination = new ArrayList(di.g_2.X0(partDtos, 10));

            for(Object item : partDtos) {
               OrderPartDto dto = (OrderPartDto)item;
               OrderPart orderPart = OrderPart.Companion.fromDto(orderId, dto);
               destination.add(orderPart);
            }

            List orderParts = (List)destination;

            OrderPartInsertFunction insertFunction = new OrderPartInsertFunction(dao, orderId, orderParts, 1);

            o = oi.n_2.G0(dao.database, insertFunction, cont);
            // Returning the marker lets the caller's coroutine suspend, with the result delivered
            // later through cont.
            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return o;
            }

            return Unit.INSTANCE;
         default:
            return this.dao.filterByAssetId(this.dao, this.orderId, this.parts, (Continuation)o);
      }
   }

   public OrderPartInsertFunction(OrderPartDao dao, String orderId, List parts, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.orderId = orderId;
      this.parts = parts;
   }
}
