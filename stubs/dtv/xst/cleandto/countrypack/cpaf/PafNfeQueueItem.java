// Stand-in for the host's clean DTO PafNfeQueueItem.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueueItem extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private Long sequence;
    private String itemId;
    private String itemDescription;
    private String ean;
    private String ncm;
    private String cest;
    private String exTipi;
    private BigDecimal quantity;
    private String unitOfMeasureCode;
    private String taxableEan;
    private String taxableUnitOfMeasureCode;
    private String iat;
    private String ippt;
    private BigDecimal unitPrice;
    private BigDecimal extendedAmount;
    private BigDecimal taxableQuantity;
    private BigDecimal unitTaxableAmount;
    private BigDecimal freightAmount;
    private BigDecimal insuranceAmount;
    private BigDecimal discountAmount;
    private BigDecimal otherAmount;
    private String cfop;
    private String infAdProd;
    private String icmsCst;
    private String icmsBasis;
    private BigDecimal icmsAmount;
    private BigDecimal icmsRate;
    private String icmsStBasis;
    private BigDecimal icmsStAmount;
    private BigDecimal icmsStRate;
    private BigDecimal redBcEfetRate;
    private BigDecimal bcEfetAmount;
    private BigDecimal icmsEfetRate;
    private BigDecimal icmsEfetAmount;
    private String issBasis;
    private BigDecimal issAmount;
    private BigDecimal issRate;
    private BigDecimal ipiAmount;
    private BigDecimal ipiRate;
    private BigDecimal iiAmount;
    private String pisBasis;
    private BigDecimal pisAmount;
    private BigDecimal pisRate;
    private String cofinsBasis;
    private BigDecimal cofinsAmount;
    private BigDecimal cofinsRate;
    private String taxSituationCode;
    private String taxGroupId;
    private Long logSequence;
    private String refNfe;
    private String issCityCode;
    private String issServiceCode;
    private String issEligibleIndicator;
    private String issIncentiveIndicator;
    private BigDecimal stRate;
    private String fcpBasis;
    private BigDecimal fcpAmount;
    private BigDecimal fcpRate;
    private String fcpSTBasis;
    private BigDecimal fcpSTAmount;
    private BigDecimal fcpSTRate;
    private String fcpSTRetBasis;
    private BigDecimal fcpSTRetAmount;
    private BigDecimal fcpSTRetRate;
    private List<PafNfeQueueItemProperty> properties = new ArrayList<>();
}
