/*
 * Answers autocomplete requests at /autocomplete/{type}/{strTyped} with a JSON array of row maps
 * for the named entity type. The type must be non-blank. The typed text goes to
 * ServiceAutoComplete, with the word all standing for an empty filter. The result is serialized
 * with the inherited toJson.
 */
package com.fenrevio.web.mentor.controller.framework.autocomplete;

import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.EnumExcepInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceAutoComplete;
import com.fenrevio.web.mentor.controller.ControllerBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/autocomplete")
public class ContAutoComplete extends ControllerBase {

    /**
     * Path value that means no filter; it is swapped for an empty string before the service call.
     */
    private static final String ALL_DATA = "all";

    @Autowired
    private ServiceAutoComplete serviceAutoComplete;

    @ResponseBody
    @RequestMapping(value = "/{type}/{strTyped}")
    public String getDataAutoComplete(
            @PathVariable("type") String type,
            @PathVariable("strTyped") String strTyped) throws ExceptionInvalidData, ExceptionIO {
        System.out.println("Type: " + type + " str: " + strTyped);
        // A type made only of spaces fails here, before any lookup.
        if ((type == null) || (type.trim().length() == 0)) {
            throw new ExceptionInvalidData(EnumExcepInvalidData.ENTIDADE_AUTO_COMPLETE_NAO_INFORMADA);
        }

        List<Map<String, Object>> data = new ArrayList<>();
        // An empty strTyped skips the service and returns the JSON of an empty list. For example,
        // /autocomplete/x/all queries with "", while /autocomplete/x/ab queries with "ab".
        if (strTyped != null && strTyped.length() > 0) {
            if (strTyped.equals(ALL_DATA)) {
                strTyped = "";
            }
            data = serviceAutoComplete.getDataAutoComplete(type, strTyped);
        }

        return toJson(data);
    }

}
