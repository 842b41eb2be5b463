// Stand-in for the host's clean DTO PafNfeTender.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTender extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private Long sequence;
    private String tenderId;
    private String fiscalTenderId;
    private BigDecimal amount;
    private String cardNetworkId;
    private String cardTaxId;
    private String cardAuthNumber;
    private String cardType;
    private String cardTraceNumber;
    private String cardIntegrationMode;
    private String cardInstallments;
    private List<PafNfeTenderProperty> properties = new ArrayList<>();
}
