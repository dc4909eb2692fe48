/*
 * Static helpers with no fields, so calls share no state and can run in any order. They cover
 * string concatenation, running several SQL statements on one database handle, and setting
 * properties on map style layers. They also build error text for those layers, convert sizes
 * between dp, pixels and sp through a DensityScale, merge or default foreground styles, and return
 * fixed one-element provider iterators.
 */
package app.flow2;

import com.ibm.icu.impl.u3_2;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.CircleLayer;
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;
import com.mapbox.maps.extension.style.layers.generated.LineLayer;
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.mapbox.maps.extension.style.layers.properties.PropertyValue;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import app.compose.lambdas.DrawableLoader;

import functions.Callback;
import functions.CaseCallback;

import geometry.Extent;

import graphics.ColorValue;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import app.ui.ChangePolicy;
import app.ui.MutableValue;

import mathutil.CoroutineScopes;

import runtime.ComposerUtils;

import services.PrimaryProvider;
import services.SecondaryProvider;

import sizes.SizePacker;

import storage.SqliteDatabaseHandle;

import text.StringUtils;

import textstyle.BrushForeground;
import app.lambda.DeferredCallLambda;
import textstyle.ForegroundStyle;
import textstyle.UnspecifiedForeground;

import units.DensityScale;
import units.DpDimensions;
import units.TextSize;
import units.TextSizeType;

public abstract class DateFormatter {
   public static MutableValue createSelectionModifier( long limitWidth, ChangePolicy block ) {
      // The long is wrapped in a ColorValue, and that wrapper seeds the returned mutable value
      // under the given change policy.
      return ComposerUtils.mutableValue( new ColorValue( limitWidth ), block );
   }

   public static void setSymbolExpressionProperty( String style, Expression expression, String uuid, Expression layerId, SymbolLayer id ) {
      // style and expression go only to u3_2.I. The layer receives a PropertyValue pairing uuid
      // with the layerId expression.
      u3_2.I( style, expression );
      id.setProperty$extension_style_publicRelease( new PropertyValue<>( uuid, layerId ));
   }

   public static void appendAll( StringBuilder value, String builder, String message, String prefix, String row ) {
      // Appending in argument order keeps the builder's existing contents in front.
      value.append( builder );
      value.append( message );
      value.append( prefix );
      value.append( row );
   }

   public static void writeAll( SqliteDatabaseHandle from, String column, String columnValue, String currencyValue, String to ) {
      // Statements run in argument order on one handle. If one throws, the later ones never run,
      // and this method does not undo the earlier ones.
      from.execute( column );
      from.execute( columnValue );
      from.execute( currencyValue );
      from.execute( to );
   }

   public static ForegroundStyle mergeDimension( ForegroundStyle builder, ForegroundStyle base ) {
      // Results by case: if both are brushes, a new BrushForeground gets base's brush and alpha.
      // If only base is a brush, base is returned. If neither is, the result is base.orElse over a
      // lambda on builder. If only builder is a brush, builder is returned.
      u3_2.I( "other", base );
      if( base instanceof BrushForeground ) {
         if( builder instanceof BrushForeground ) {
            BrushForeground rest = (BrushForeground) base;
            float a = base.alpha();
            Callback value = new DeferredCallLambda( builder, 0 );
            // The lambda is invoked only when base's alpha is NaN, so builder is consulted only in
            // that case. With alpha 0.5 the result keeps 0.5.
            if( Float.isNaN( a )) {
               a = ((Number) value.invoke()).floatValue();
            }

            return new BrushForeground( rest.brush, a );
         }
      } else if( !( builder instanceof BrushForeground )) {
         return base.orElse( new DeferredCallLambda( builder, 1 ));
      } else {
         return builder;
      }

      // Reached only when base is a brush and builder is not.
      return base;
   }

   public static int toRoundedPx( float dp, DensityScale density ) {
      dp = density.toPixels( dp );
      // Float.isInfinite ignores sign, so both infinities become Integer.MAX_VALUE. Finite values
      // and NaN go to roundToInt.
      return Float.isInfinite( dp ) ? Integer.MAX_VALUE : CoroutineScopes.roundToInt( dp );
   }

   public static long convertToDpOffset( long dpOffset, DensityScale density ) {
      // The unspecified extent maps straight to the unspecified dp value, so the sentinel is never
      // converted. Otherwise each dimension is converted separately and then packed.
      if( !( dpOffset != Extent.UNSPECIFIED )) {
         return DpDimensions.UNSPECIFIED;
      } else {
         return DrawableLoader.packDp(
            density.toDp( Extent.width( dpOffset )),
            density.toDp( Extent.height( dpOffset ))
         );
      }
   }

   public static float spToPx( long kind, DensityScale density ) {
      // Only a kind whose type matches the constant passes. Any other throws
      // IllegalStateException. For example, density 2, fontScale 1.5 and value 10 give 2 × 1.5 ×
      // 10 = 30.
      if( TextSizeType.sameType( TextSize.type( kind ), 4294967296L )) {
         return density.getDensity() * ( density.fontScale() * TextSize.value( kind ));
      } else {
         throw new IllegalStateException( "Only Sp can convert to Px".toString());
      }
   }

   public static long convertToPxOffset( long value, DensityScale density ) {
      // This is the reverse of convertToDpOffset: the dp sentinel maps to Extent.UNSPECIFIED, and
      // otherwise each side goes through toPixels.
      if( !( value != DpDimensions.UNSPECIFIED )) {
         return Extent.UNSPECIFIED;
      } else {
         return SizePacker.pack(
            density.toPixels( DpDimensions.width( value )),
            density.toPixels( DpDimensions.height( value ))
         );
      }
   }

   public static Expression.ExpressionBuilder newExpressionBuilder( String value, Expression[] input, String builder ) {
      // input goes only to u3_2.I. The returned builder is built from the builder string alone and
      // holds none of the input expressions.
      u3_2.I( value, input );
      return new Expression.ExpressionBuilder( builder );
   }

   public static Expression buildExpression( String value, CaseCallback input, String builder ) {
      u3_2.I( value, input );
      Expression.Builder arg = new Expression.ExpressionBuilder( builder );
      // The callback must run before build, or what it adds would be missing from the result.
      input.invoke( arg );
      return arg.build();
   }

   public static Visibility toVisibility( String arr, Locale func, String skippable, Locale len, String sym, char until, char index ) {
      // arr, func and sym reach only u3_2.H. Upper-casing with len rather than the default locale
      // keeps the name independent of device settings. valueOf then fails for a string that names
      // no constant.
      u3_2.H( arr, func );
      skippable = skippable.toUpperCase( len );
      u3_2.H( sym, skippable );
      return Visibility.valueOf( StringUtils.replaceChar( skippable, until, index ));
   }

   public static String describeCircleLayer( CircleLayer func, StringBuilder msg, String from, RuntimeException v, String to ) {
      // For id "roads", from " failed: ", message "bad" and to ".", msg gains "roads failed: bad."
      // and "roads" is returned. A null message appends "null". The six methods below repeat this
      // for other layer types.
      msg.append( func.getLayerId() );
      msg.append( from );
      msg.append( v.getMessage() );
      msg.append( to );
      return func.getLayerId();
   }

   public static String describeFillExtrusionLayer( FillExtrusionLayer func, StringBuilder msg, String from, RuntimeException v, String to ) {
      msg.append( func.getLayerId() );
      msg.append( from );
      msg.append( v.getMessage() );
      msg.append( to );
      return func.getLayerId();
   }

   public static String describeFillLayer( FillLayer func, StringBuilder msg, String from, RuntimeException v, String to ) {
      msg.append( func.getLayerId() );
      msg.append( from );
      msg.append( v.getMessage() );
      msg.append( to );
      return func.getLayerId();
   }

   public static String describeLineLayer( LineLayer func, StringBuilder msg, String from, RuntimeException v, String to ) {
      msg.append( func.getLayerId() );
      msg.append( from );
      msg.append( v.getMessage() );
      msg.append( to );
      return func.getLayerId();
   }

   public static String describeLocationIndicatorLayer( LocationIndicatorLayer func, StringBuilder msg, String from, RuntimeException v, String to ) {
      msg.append( func.getLayerId() );
      msg.append( from );
      msg.append( v.getMessage() );
      msg.append( to );
      return func.getLayerId();
   }

   public static String describeRasterLayer( RasterLayer func, StringBuilder msg, String from, RuntimeException v, String to ) {
      msg.append( func.getLayerId() );
      msg.append( from );
      msg.append( v.getMessage() );
      msg.append( to );
      return func.getLayerId();
   }

   public static String describeSymbolLayer( SymbolLayer func, StringBuilder msg, String from, RuntimeException v, String to ) {
      msg.append( func.getLayerId() );
      msg.append( from );
      msg.append( v.getMessage() );
      msg.append( to );
      return func.getLayerId();
   }

   public static String concatObject( String message, Object exceptionType ) {
      return new StringBuilder( message ).append( exceptionType ).toString();
   }

   public static String concatThree( String value, String builder, String message ) {
      return new StringBuilder( value ).append( builder ).append( message ).toString();
   }

   public static String appendBooleanAndString( StringBuilder value, boolean builder, String message ) {
      // The whole builder is returned, including text it already held. The boolean is written as
      // "true" or "false".
      value.append( builder );
      value.append( message );
      return value.toString();
   }

   public static String formatInstant( DateTimeFormatter value, Instant builder, String message ) {
      // An Instant has no zone, so a copy of the formatter is bound to the system default zone.
      // Output therefore follows the device's zone, and the caller's formatter stays unchanged.
      value = value.withZone( ZoneId.systemDefault());
      String formatted = value.format( builder );
      u3_2.H( message, formatted );
      return formatted;
   }

   public static StringBuilder newBuilderWith( String value ) {
      return new StringBuilder().append( value );
   }

   public static StringBuilder concatTwo( String value, String builder ) {
      return new StringBuilder().append( value ).append( builder );
   }

   public static void noOpInitializer() {
   }

   public static void failIfNotNull( Object block ) {
      // Only null returns normally; any other argument throws ClassCastException.
      if( block != null ) {
         throw new ClassCastException();
      }
   }

   // The provider list is fixed here instead of being looked up through ServiceLoader
   public static Iterator loadPrimaryProviders() {
      try {
         // The iterator yields exactly one PrimaryProvider. Any Throwable, error or exception, is
         // rethrown as a ServiceConfigurationError that keeps its message and cause.
         Iterator iterator = Arrays.asList(
            new kotlinx.coroutines.internal.q_2[]{
               new PrimaryProvider()
            }).iterator();
         return iterator;
      } catch( Throwable value ) {
         throw new ServiceConfigurationError( value.getMessage(), value );
      }
   }

   public static void noOpReset() {
   }

   public static ForegroundStyle resolveIfUnspecified( ForegroundStyle value, Callback builder ) {
      // builder is invoked only when u3_2.z holds for value and UnspecifiedForeground.INSTANCE.
      // Its result is cast, so a non-ForegroundStyle result throws ClassCastException.
      return u3_2.z( value, UnspecifiedForeground.INSTANCE ) ? (ForegroundStyle) builder.invoke() : value;
   }

   public static float scaleAndOffset( float value, float func, float msg, float builder ) {
      // For example, value 5, func 1, msg 2 and builder 3 give (5 − 1) × 2 + 3 = 11.
      return ( value - func ) * msg + builder;
   }

   public static int hashCombineString( String value, int func, int msg ) {
      // Int overflow wraps silently. For example, "a" hashes to 97, so func 1 and msg 31 give (97
      // + 1) × 31 = 3038.
      return ( value.hashCode() + func ) * msg;
   }

   public static int hashCombineList( List value, int func, int msg ) {
      return ( value.hashCode() + func ) * msg;
   }

   // The provider list is fixed here instead of being looked up through ServiceLoader
   public static Iterator loadSecondaryProviders() {
      try {
         // Same wrapping as loadPrimaryProviders, yielding one SecondaryProvider.
         Iterator iterator = Arrays.asList(
            new kotlinx.coroutines.z_2[]{
               new SecondaryProvider()
            }).iterator();
         return iterator;
      } catch( Throwable value ) {
         throw new ServiceConfigurationError( value.getMessage(), value );
      }
   }
}
