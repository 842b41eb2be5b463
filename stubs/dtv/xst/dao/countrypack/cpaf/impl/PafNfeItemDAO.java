// Stand-in for the host's DAO behind PafNfeItem models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeItemDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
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
}
