/*
 * Application-wide exception handling. As a ControllerAdvice, it sends unmatched URLs to a general
 * error page and other exceptions to a 500 page filled with details of the failure.
 */
package com.fenrevio.web.mentor.controller.framework.errors;

import com.fenrevio.web.mentor.controller.ControllerBase;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.NoHandlerFoundException;

@ControllerAdvice
public class ContException extends ControllerBase {

    private static final Logger logger = Logger.getLogger(ContException.class);

    @ExceptionHandler(NoHandlerFoundException.class)
    public ModelAndView handleError404(HttpServletRequest request, Exception e) {
        // Logged through the inherited doLogError; the view gets no model data, unlike the 500
        // handler below.
        doLogError(e);
        return new ModelAndView("framework/error/general");
    }

    @ExceptionHandler(Exception.class)
    @RequestMapping(value = "/error/**")
    public ModelAndView defaultErrorHandler(HttpServletRequest request, Exception e) {
        // Logged with the exception class as the message and the stack trace attached.
        logger.error(e.getClass(), e);
        ModelAndView mav = new ModelAndView();
        mav.setViewName("view/framework/error/general-500");
        // The view receives the time of handling, the exception and the requested URL as datetime,
        // exception and url.
        mav.addObject("datetime", new Date());
        mav.addObject("exception", e);
        mav.addObject("url", request.getRequestURL());
        return mav;
    }

}
