/*
 * Maps a sales-tax total record between its DTO and persistent model, together with its list of
 * child properties. The record is keyed by location, workstation, fiscal year, reference date and
 * tax rate. In each direction the base mapper's step runs first, then the scalar fields are copied
 * through the model's DAO, and each child is handed to the property mapper. DTO to model rebuilds
 * the model's property list and reuses existing child models whose ids match the DTO's children.
 * Model to DTO always gives the DTO a new property list.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTaxTotal;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalId;
import dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperFrSalesTaxTotal extends AbstractCleanDTOMapper {

  /**
   * Shared instance, filled lazily by getInstance.
   */
  private static AtomicReference<MapperFrSalesTaxTotal> ATOMICINSTANCE = new AtomicReference<MapperFrSalesTaxTotal>();

  public static MapperFrSalesTaxTotal getInstance() {
    MapperFrSalesTaxTotal mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperFrSalesTaxTotal();
      // Only the first racing thread's compareAndSet stores its mapper. Every other thread returns
      // that stored instance and discards its own.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Eight-part key taken from the DTO. The four totals and the properties are not part of it.
   */
  public FrSalesTaxTotalId createModelId(FrSalesTaxTotal argDto) throws Exception {
    final FrSalesTaxTotalId id = new FrSalesTaxTotalId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setFiscalYear(argDto.getFiscalYear());
    id.setReferenceYear(argDto.getReferenceYear());
    id.setReferenceMonth(argDto.getReferenceMonth());
    id.setReferenceDay(argDto.getReferenceDay());
    id.setTaxRate(argDto.getTaxRate());
    return id;
  }

  public IFrSalesTaxTotal dtoToModel(FrSalesTaxTotal argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IFrSalesTaxTotal dtoToModel(FrSalesTaxTotal argDto, IFrSalesTaxTotal argModel,
      FrSalesTaxTotalId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IFrSalesTaxTotal dtoToModelImpl(FrSalesTaxTotal argDto, IFrSalesTaxTotal argModel,
      FrSalesTaxTotalId argModelId) throws Exception {

    if (argDto == null) {
      return null;
    }

    // A caller-given id is used unchecked; without one, the key is built from the DTO's fields.
    FrSalesTaxTotalId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = procureModel(modelId, IFrSalesTaxTotal.class);
    }

    // The DAO copies below follow the base step, so the DTO's values are what these fields end
    // with.
    super.dtoToModelImpl(argDto, argModel, modelId);

    FrSalesTaxTotalDAO theDao = (FrSalesTaxTotalDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setFiscalYear(argDto.getFiscalYear());
    theDao.setReferenceYear(argDto.getReferenceYear());
    theDao.setReferenceMonth(argDto.getReferenceMonth());
    theDao.setReferenceDay(argDto.getReferenceDay());
    theDao.setTaxRate(argDto.getTaxRate());
    theDao.setSalesTotal(argDto.getSalesTotal());
    theDao.setGrandTotal(argDto.getGrandTotal());
    theDao.setSalesOnlyTotal(argDto.getSalesOnlyTotal());
    theDao.setReturnsOnlyTotal(argDto.getReturnsOnlyTotal());

    // Indexes the current child models by object id before the list is cleared, so that matching
    // children are reused instead of procured again. Collectors.toMap throws IllegalStateException
    // if two existing children share an id.
    Map<FrSalesTaxTotalPropertyId, IFrSalesTaxTotalProperty> mapOfFrSalesTaxTotalPropertyModelsById =
        argModel.getProperties().stream().collect(
            Collectors.toMap(e -> (FrSalesTaxTotalPropertyId) e.getObjectId(), e -> e));

    // Clearing and re-adding makes the model's list match the DTO's. With existing children A and
    // C and DTO children A and B, A's model is reused and overwritten, B is procured fresh, and C
    // is dropped from the list.
    argModel.getProperties().clear();

    // argDto.getProperties() must not be null, or this loop throws NullPointerException.
    for (FrSalesTaxTotalProperty dtoFrSalesTaxTotalProperty : argDto.getProperties()) {
      final MapperFrSalesTaxTotalProperty mapperFrSalesTaxTotalProperty =
          MapperFrSalesTaxTotalProperty.getInstance();
      final FrSalesTaxTotalPropertyId relModelId =
          mapperFrSalesTaxTotalProperty.createModelId(dtoFrSalesTaxTotalProperty);

      // For a child new to this model the map gives null, and the property mapper then procures a
      // model for relModelId.
      IFrSalesTaxTotalProperty modelFrSalesTaxTotalProperty =
          mapperFrSalesTaxTotalProperty.dtoToModel(dtoFrSalesTaxTotalProperty,
              mapOfFrSalesTaxTotalPropertyModelsById.get(relModelId), relModelId);

      argModel.addFrSalesTaxTotalProperty(modelFrSalesTaxTotalProperty);
    }

    return argModel;
  }

  public FrSalesTaxTotal modelToDto(IFrSalesTaxTotal argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected FrSalesTaxTotal modelToDtoImpl(IFrSalesTaxTotal argModel, FrSalesTaxTotal argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new FrSalesTaxTotal();
    }

    super.modelToDtoImpl(argModel, argDto);

    FrSalesTaxTotalDAO theDao = (FrSalesTaxTotalDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setFiscalYear(theDao.getFiscalYear());
    argDto.setReferenceYear(theDao.getReferenceYear());
    argDto.setReferenceMonth(theDao.getReferenceMonth());
    argDto.setReferenceDay(theDao.getReferenceDay());
    argDto.setTaxRate(theDao.getTaxRate());
    argDto.setSalesTotal(theDao.getSalesTotal());
    argDto.setGrandTotal(theDao.getGrandTotal());
    argDto.setSalesOnlyTotal(theDao.getSalesOnlyTotal());
    argDto.setReturnsOnlyTotal(theDao.getReturnsOnlyTotal());

    // A fresh list, in the model's order, replaces any properties a given DTO already held.
    List<FrSalesTaxTotalProperty> listFrSalesTaxTotalProperty = new ArrayList<>();
    for (IFrSalesTaxTotalProperty modelFrSalesTaxTotalProperty : argModel.getProperties()) {
      listFrSalesTaxTotalProperty
          .add(MapperFrSalesTaxTotalProperty.getInstance().modelToDto(modelFrSalesTaxTotalProperty));
    }
    argDto.setProperties(listFrSalesTaxTotalProperty);

    return argDto;
  }

}
