// Stand-in for the host's DAO behind PafNfeIssuer models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeIssuerDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private String name;
    private String fantasyName;
    private String federalTaxId;
    private String stateTaxId;
    private String cityTaxId;
    private String crt;
    private String streetName;
    private String streetNumber;
    private String complemento;
    private String neighborhood;
    private String cityCode;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;
    private String countryName;
    private String telephone;
}
