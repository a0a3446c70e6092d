/*
 * Spring service contract that returns rows, as maps keyed by name, matching a value for a given
 * field.
 */
package com.fenrevio.web.mentor.service.interfaces;

import com.fenrevio.basementorservice.service.ServiceGeneric;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public interface ServiceWEBAutoComplete extends ServiceGeneric {

    List<Map<String, Object>> getDataAutoComplete(String field, String value);
}
