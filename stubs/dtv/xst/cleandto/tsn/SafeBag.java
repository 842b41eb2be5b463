// Stand-in for the host's clean DTO SafeBag.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SafeBag extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String safeBagId;
    private String tenderId;
    private String currencyId;
    private String bagStatus;
    private BigDecimal amount;
    private String sessionId;
    private Session session;
    private List<SafeBagProperty> properties = new ArrayList<>();
}
