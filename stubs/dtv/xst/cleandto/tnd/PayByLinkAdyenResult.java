// Stand-in for the host's clean DTO PayByLinkAdyenResult.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayByLinkAdyenResult extends AbstractCleanDTO {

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
    private List<PayByLinkAdyenResultProperty> properties = new ArrayList<>();
}
