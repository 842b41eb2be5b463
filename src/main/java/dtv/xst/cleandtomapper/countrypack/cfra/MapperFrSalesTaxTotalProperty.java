/*
 * Maps a single sales-tax total property between its DTO and persistent model. Its key is the
 * parent total's eight key fields plus a property code, and it carries a type and string, date and
 * decimal values. MapperFrSalesTaxTotal calls createModelId and then dtoToModel with a reused or
 * null model for each child, and calls modelToDto for each child when mapping back. In each
 * direction the base mapper's step runs first and the DAO field copies follow.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFrSalesTaxTotalProperty extends AbstractCleanDTOMapper {

  /**
   * Shared instance, empty until getInstance first stores one.
   */
  private static AtomicReference<MapperFrSalesTaxTotalProperty> ATOMICINSTANCE = new AtomicReference<MapperFrSalesTaxTotalProperty>();

  public static MapperFrSalesTaxTotalProperty getInstance() {
    MapperFrSalesTaxTotalProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperFrSalesTaxTotalProperty();
      // If another thread stored a mapper first, this one is discarded and the stored one is
      // returned, so callers always share one object.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The parent's eight key fields plus the property code make this key. A DTO that differs from
   * another only in its values therefore maps to the same id.
   */
  public FrSalesTaxTotalPropertyId createModelId(FrSalesTaxTotalProperty argDto) throws Exception {
    final FrSalesTaxTotalPropertyId id = new FrSalesTaxTotalPropertyId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setFiscalYear(argDto.getFiscalYear());
    id.setReferenceYear(argDto.getReferenceYear());
    id.setReferenceMonth(argDto.getReferenceMonth());
    id.setReferenceDay(argDto.getReferenceDay());
    id.setTaxRate(argDto.getTaxRate());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IFrSalesTaxTotalProperty dtoToModel(FrSalesTaxTotalProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IFrSalesTaxTotalProperty dtoToModel(FrSalesTaxTotalProperty argDto,
      IFrSalesTaxTotalProperty argModel, FrSalesTaxTotalPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IFrSalesTaxTotalProperty dtoToModelImpl(FrSalesTaxTotalProperty argDto,
      IFrSalesTaxTotalProperty argModel, FrSalesTaxTotalPropertyId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    // The parent passes the id it just built from this same DTO, so in that path the two agree.
    FrSalesTaxTotalPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    // A null model, which the parent passes for a new child, is obtained from procureModel for
    // modelId.
    if (argModel == null) {
      argModel = procureModel(modelId, IFrSalesTaxTotalProperty.class);
    }

    // The DAO sets below come after this call, so for these fields the DTO's values stand.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast throws ClassCastException unless the model is an IDataModelImpl backed by this DAO
    // type.
    FrSalesTaxTotalPropertyDAO theDao =
        (FrSalesTaxTotalPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setFiscalYear(argDto.getFiscalYear());
    theDao.setReferenceYear(argDto.getReferenceYear());
    theDao.setReferenceMonth(argDto.getReferenceMonth());
    theDao.setReferenceDay(argDto.getReferenceDay());
    theDao.setTaxRate(argDto.getTaxRate());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public FrSalesTaxTotalProperty modelToDto(IFrSalesTaxTotalProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected FrSalesTaxTotalProperty modelToDtoImpl(IFrSalesTaxTotalProperty argModel,
      FrSalesTaxTotalProperty argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    // modelToDto always passes null here, so a new DTO is created. Any DTO passed in is filled in
    // place.
    if (argDto == null) {
      argDto = new FrSalesTaxTotalProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    FrSalesTaxTotalPropertyDAO theDao =
        (FrSalesTaxTotalPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setFiscalYear(theDao.getFiscalYear());
    argDto.setReferenceYear(theDao.getReferenceYear());
    argDto.setReferenceMonth(theDao.getReferenceMonth());
    argDto.setReferenceDay(theDao.getReferenceDay());
    argDto.setTaxRate(theDao.getTaxRate());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
