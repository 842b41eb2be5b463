// Stand-in for the host's DAO behind PayByLinkAdyenResult models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayByLinkAdyenResultDAO {

    private Long organizationId;
    private String pspReference;
    private String isliveAuthorization;
    private String eventCode;
    private Date eventDate;
    private String merchantAccountCode;
    private String merchantReference;
    private String originalPspReference;
    private String paymentMethod;
    private BigDecimal paymentAmount;
    private String currencyId;
    private String success;
    private String reason;
}
