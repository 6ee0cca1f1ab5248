/*
 * Reads float and color attributes for the XML pull parser it wraps, using the parser's Android
 * attributes and a TypedArray. Each getter ORs the array's changing-configuration mask into
 * config. After a run of reads, config therefore holds the union of every configuration those
 * reads depend on. Equality and hashing use only the parser and config; the float stack plays no
 * part.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public int config;
    public final FloatStack stack;

    public AndroidVectorParser(XmlResourceParser parser) {
        xmlParser = parser;
        config = 0;
        // The stack starts with room for 64 floats.
        FloatStack stack = new FloatStack();
        stack.values = new float[64];

        this.stack = stack;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other)
            return true;

        if(!(other instanceof AndroidVectorParser))
            return false;

        AndroidVectorParser object = (AndroidVectorParser)other;

        if(!ObjectUtils.equal(xmlParser, object.xmlParser))
            return false;

        return config == object.config;
    }

    @Override
    public final int hashCode(){
        return config + (xmlParser.hashCode() * 31);
    }

    @Override
    public final String toString(){
        return "AndroidVectorParser(xmlParser="+xmlParser+", config="+config+")";
    }

   public final float getNamedFloat(TypedArray array, String attribute, int index, float defaultValue){
       float result;
       // The array is read only when the parser declares the attribute, otherwise the default is
       // returned, but config is updated either way.
       if(DefaultImpl.hasAndroidAttribute(xmlParser, attribute))
          result = array.getFloat(index, defaultValue);
       else
          result = defaultValue;

       addConfig(array.getChangingConfigurations());
       return result;
   }

   public final void addConfig(int value){
       // OR makes accumulation order-independent and idempotent: adding 0x1 then 0x4 gives 0x5,
       // and adding 0x1 again leaves 0x5.
       config |= value;
   }

   public final ComplexColor getNamedComplexColor(
           TypedArray array,
           Resources.Theme theme,
           String attribute,
           int index
   ){
       ComplexColor result;

       resolved: {
          if(DefaultImpl.hasAndroidAttribute(xmlParser, attribute)){
             TypedValue value = new TypedValue();
             array.getValue(index, value);
             int type = value.type;
             int data;
             // inline color literal (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT)
             if(type >= 28 && type <= 31){
                data = value.data;
                // A literal color is wrapped directly from its int, with no resource lookup.
                result = new ComplexColor(data, 2, null);
                break resolved;
             }

             Resources res = array.getResources();
             data = array.getResourceId(index, 0);

            // Any inflation exception is logged and treated as null, so a bad resource falls
            // through to the fallback instead of propagating.
            try{
               result = ComplexColor.inflate(res, data, theme);
            } catch (Exception e){
               Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
               result = null;
            }

            if(result != null){
               break resolved;
            }
          }

          // Reached when the attribute is absent or inflation gave null; the fallback wraps color
          // value 0.
          result = new ComplexColor(0, 2, null);
       }

       // Every path leaves the labeled block and reaches this line, so config is updated even for
       // fallbacks.
       this.addConfig(array.getChangingConfigurations());
       return result;
   }
}
