/*
 * Drives the profit-sharing endpoints end to end through MockMvc against an in-memory H2 database
 * running in MySQL mode. Each test posts form parameters through call, signed in as tenant t1
 * unless the path carries the "-" marker, and then checks fields of the JSON reply. Each test
 * works on its own ids (10, 11 and 20), so their rows do not collide with one another.
 */
package cn.com.qj.bff.controller.pte;

import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.springmvc.SpringmvcController;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:pte;MODE=MySQL")
@AutoConfigureMockMvc
class PteConTest {

    @Autowired
    private MockMvc mvc;

    /**
     * These match the success flag of the HtmlJsonReBean reply.
     */
    private static final ResultMatcher OK = jsonPath("$.success").value(true), FAILED = jsonPath("$.success").value(false);

    /** path, then name and value pairs; signed in as tenant t1 unless the path starts with "-" */
    private ResultActions call(String path, String... params) throws Exception {
        // Every "-" is removed, so "-dprice/x.json" posts to /web/pte/dprice/x.json.
        MockHttpServletRequestBuilder request = post("/web/pte/" + path.replace("-", ""));
        if (!path.startsWith("-")) {
            UserSession user = new UserSession();
            user.setUserName("Alice");
            user.setTenantCode("t1");
            // Stored under the key that SpringmvcController reads, so getTenantCode returns t1 and
            // userCode is left unset.
            request.sessionAttr(SpringmvcController.USER_SESSION, user);
        }
        for (int i = 0; i < params.length; i += 2) {
            // params must come in name and value pairs, so its length must be even.
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request);
    }

    @Test
    void dpriceSaveGetUpdateAndQuery() throws Exception {
        call("dprice/saveDprice.json", "dpriceId", "10", "userName", "Bob").andExpect(OK);
        // This reply is not checked here; the get below confirms that the name became Bill.
        call("dprice/updateDprice.json", "dpriceId", "10", "userName", "Bill");
        // The get below expects endTime to come back in dpriceEydate.
        call("dprice/updateDpriceTime.json", "dpriceId", "10", "startTime", "2026-01-01 00:00:00", "endTime",
                "2026-12-31 12:00:00").andExpect(OK);
        call("dprice/getDprice.json", "dpriceId", "10").andExpect(jsonPath("$.userName").value("Bill"))
                .andExpect(jsonPath("$.dpriceEydate", startsWith("2026-12-31")));
        // il matches Bill only as a substring, so a total of 1 requires the like match.
        call("dprice/queryDpricePage.json", "userName", "il").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.list[0].dpriceId").value(10));
        // Without a session, tenantCode is null, so nothing matches and the total is 0.
        call("-dprice/queryDpricePage.json", "userName", "il").andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void dpriceStateAndDelete() throws Exception {
        call("dprice/saveDprice.json", "dpriceId", "11");
        // The first call moves the row's state from 0 to 1, and the repeat fails because the row
        // no longer holds 0.
        call("-dprice/updateDpriceState.json", "dpriceId", "11", "dataState", "1", "oldDataState", "0")
                .andExpect(OK);
        call("-dprice/updateDpriceState.json", "dpriceId", "11", "dataState", "1", "oldDataState", "0")
                .andExpect(FAILED);
        call("-dprice/deleteDprice.json", "dpriceId", "11").andExpect(OK);
        // The row is already gone, so the count is 0 and answer returns success false.
        call("-dprice/deleteDprice.json", "dpriceId", "11").andExpect(FAILED);
    }

    @Test
    void dpriceErrorsAndDefault() throws Exception {
        // Saving without a session expects this message.
        call("-dprice/saveDprice.json").andExpect(jsonPath("$.msg").value("userSession is null"));
        // Deleting with neither a session nor a dpriceId expects the message null.
        call("-dprice/deleteDprice.json").andExpect(jsonPath("$.msg").value("null"));
        // dpriceId 5 is never saved, yet the reply is expected to carry the session user's name,
        // Alice.
        call("dprice/getDprice.json", "dpriceId", "5").andExpect(jsonPath("$.userName").value("Alice"));
    }

    @Test
    void dpriceConfJobs() throws Exception {
        // dpriceConfRate is left unset, so it is stored as null until the update below.
        call("dpriceConf/saveDpriceConf.json", "dpriceConfId", "20", "dpriceId", "10", "goodsCode", "G100");
        call("dpriceConf/updateDpriceConf.json", "dpriceConfId", "20", "dpriceId", "10", "goodsCode", "G100",
                "dpriceConfRate", "0.25").andExpect(OK);
        call("dpriceConf/updateDpriceConfState.json", "dpriceConfId", "20", "dataState", "1", "oldDataState", "0");
        // The rate is read back as 0.25, and the state as 1 from the state change above.
        call("dpriceConf/getDpriceConf.json", "dpriceConfId", "20").andExpect(jsonPath("$.dpriceConfRate").value(0.25))
                .andExpect(jsonPath("$.dataState").value(1));
        // goodsCode G1 must find the row holding G100.
        call("dpriceConf/queryDpriceConfPage.json", "dpriceId", "10", "goodsCode", "G1")
                .andExpect(jsonPath("$.list[0].dpriceConfId").value(20));
        call("dpriceConf/deleteDpriceConf.json", "dpriceConfId", "20").andExpect(OK);
        // The second delete finds no row, so the reply reports failure.
        call("dpriceConf/deleteDpriceConf.json", "dpriceConfId", "20").andExpect(FAILED);
    }

}
