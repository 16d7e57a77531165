package com.valdedor.omegautils.json;

import com.valdedor.omegautils.models.GenericModel;
import com.valdedor.omegautils.models.GerenicModelDet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.primefaces.json.JSONArray;
import org.primefaces.json.JSONException;
import org.primefaces.json.JSONObject;

public class JsonTransformer implements Serializable{
    //region attributes
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(JsonTransformer.class.getName());

    public JsonTransformer() {
    }
   //endregion
   
    //region function
    
    /**
     * convert the generic model into the json String
     * @param gm generic model
     * @return the json String, or null if it could not be built
     */
    public String model2Json(GenericModel gm) {
        // Only JSONException is caught, so a null model or null lists throw to the caller.
        try {
            JSONArray ja = new JSONArray();
            JSONObject jta = new JSONObject();
            JSONObject jo;
            //for by row
            for (ArrayList<GerenicModelDet> dts : gm.getDets()) {
                // Cells are matched to column names by position. With names [Name, Age] and cells
                // [a, 3, x], the row becomes {"name":"a","age":3} and x is dropped.
                int i = 0;
                jo = new JSONObject();
                // for by cell
                for (GerenicModelDet dt : dts) {
                    if (i < gm.getColNames().size()) {
                        jo.put(gm.getColNames().get(i).toLowerCase(), dt.getVal());
                    }
                    i++;
                }
                ja.put(jo);
            }
            jta.put("model", ja);
            // The result has the form {"model":[...]}, with one object per row.
            return jta.toString();
        } catch (JSONException e) {
            log.log(Level.SEVERE, null, e);
        }
        return null;
    }
     
}
//endregion
