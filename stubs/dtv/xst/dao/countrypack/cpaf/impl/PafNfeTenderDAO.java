// Stand-in for the host's DAO behind PafNfeTender models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTenderDAO {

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
}
