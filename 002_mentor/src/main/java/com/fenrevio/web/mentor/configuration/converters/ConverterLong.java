/*
 * Converts String ids to Long, mapping null or empty input to null.
 */
package com.fenrevio.web.mentor.configuration.converters;

import java.util.HashSet;
import java.util.Set;

import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.GenericConverter;
import org.springframework.stereotype.Component;

/**
 * Convertendo de String para Id
 */
@Component
public class ConverterLong implements GenericConverter{

	@Override
	public Set<ConvertiblePair> getConvertibleTypes() {
		Set<ConvertiblePair> convertiblePairs = new HashSet<ConvertiblePair>();
		convertiblePairs.add(new GenericConverter.ConvertiblePair(String.class, Long.class));
		return convertiblePairs;
	}

	@Override
	public Object convert(Object source, TypeDescriptor sourceType, TypeDescriptor targetType) {
		if (source == null || source.toString().length() == 0){
			return null;
		}else{
			Long id;
			// A Number source is narrowed with longValue; text such as "42" becomes 42L, while
			// "abc" or " 42" makes Long.valueOf throw NumberFormatException.
			if (source instanceof Number){
				id = ((Number) source).longValue();
			}else{
				id = Long.valueOf(source.toString());
			}
			return id;
		}
	}

}
