/*
 * Converts tax group mapping records between transfer objects and persistent models in both
 * directions. The nested property records go to the property mapper. dtoToModel takes or derives
 * the id and procures a model when none is passed. It then writes six fields straight onto the
 * model's DAO and rebuilds the property list, reusing property models whose ids match. modelToDto
 * reads the same fields back and converts each property model into a fresh list.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxTaxGroupMapping;
import dtv.xst.cleandto.tax.TaxTaxGroupMappingProperty;
import dtv.xst.dao.tax.ITaxTaxGroupMapping;
import dtv.xst.dao.tax.ITaxTaxGroupMappingProperty;
import dtv.xst.dao.tax.TaxTaxGroupMappingId;
import dtv.xst.dao.tax.TaxTaxGroupMappingPropertyId;
import dtv.xst.dao.tax.impl.TaxTaxGroupMappingDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTaxTaxGroupMapping extends AbstractCleanDTOMapper{
  /**
   * Holds the one shared mapper; it is empty until getInstance sets it, and nothing here ever
   * resets it.
   */
  private static AtomicReference<MapperTaxTaxGroupMapping> ATOMICINSTANCE = new AtomicReference<MapperTaxTaxGroupMapping>();

  public static MapperTaxTaxGroupMapping getInstance() {
    MapperTaxTaxGroupMapping mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTaxTaxGroupMapping();
      // When two threads race, both may build a mapper, but only the first compareAndSet from null
      // wins; the loser returns the stored one, so every caller gets the same instance.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Provides a TaxTaxGroupMappingId instance based on the key fields of a TaxTaxGroupMapping instance.
  */
  public TaxTaxGroupMappingId createModelId(TaxTaxGroupMapping argDto) throws Exception {
    TaxTaxGroupMappingId id = new TaxTaxGroupMappingId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRtlLocId(argDto.getRtlLocId());
    id.setTaxGroupId(argDto.getTaxGroupId());
    id.setCustomerGroup(argDto.getCustomerGroup());
    return id;
  }

  /** Implementation of convenience method to convert a TaxTaxGroupMapping dto to an ITaxTaxGroupMapping model.  No model or model id are provided as input. */
  public ITaxTaxGroupMapping dtoToModel(TaxTaxGroupMapping argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /** Implementation of convenience method to convert a TaxTaxGroupMapping dto to an ITaxTaxGroupMapping model.  An existing model and model id may be provided as input. */
  public ITaxTaxGroupMapping dtoToModel(TaxTaxGroupMapping argDto, ITaxTaxGroupMapping argModel, TaxTaxGroupMappingId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ITaxTaxGroupMapping dtoToModelImpl(TaxTaxGroupMapping argDto, ITaxTaxGroupMapping argModel, TaxTaxGroupMappingId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // A caller-supplied id wins; otherwise createModelId builds it from the dto's four key fields,
    // which needs the non-null dto checked above.
    TaxTaxGroupMappingId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
        argModel = procureModel(modelId, ITaxTaxGroupMapping.class);
    }
    // Runs before the DAO writes below, so any value the base step puts in these same fields is
    // replaced by the dto's.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // Throws ClassCastException unless the model implements IDataModelImpl; the fields go onto its
    // DAO directly.
    TaxTaxGroupMappingDAO theDao = ((IDataModelImpl<TaxTaxGroupMappingDAO>)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRtlLocId(argDto.getRtlLocId());
    theDao.setTaxGroupId(argDto.getTaxGroupId());
    theDao.setCustomerGroup(argDto.getCustomerGroup());
    theDao.setPriority(argDto.getPriority());
    theDao.setNewTaxGroupId(argDto.getNewTaxGroupId());


    // Index the existing property models by id so they can be reused for matching dto properties.
    Map<TaxTaxGroupMappingPropertyId, ITaxTaxGroupMappingProperty> mapOfTaxTaxGroupMappingPropertyModelsById =
        argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> TaxTaxGroupMappingPropertyId.class.cast(e.getObjectId())
                , e -> e));

    // Emptied only after the index is built, so the existing models stay reachable. Example: the
    // model holds properties A and C and the dto lists A and B; A's model is updated and re-added,
    // B is procured new, and C is not added back. Two existing properties with equal ids make
    // toMap throw IllegalStateException.
    argModel.getProperties().clear();
      for(TaxTaxGroupMappingProperty dtoTaxTaxGroupMappingProperty: argDto.getProperties()){
        MapperTaxTaxGroupMappingProperty mapperTaxTaxGroupMappingProperty = MapperTaxTaxGroupMappingProperty.getInstance();
        TaxTaxGroupMappingPropertyId relModelId = mapperTaxTaxGroupMappingProperty.createModelId(dtoTaxTaxGroupMappingProperty);
        ITaxTaxGroupMappingProperty modelTaxTaxGroupMappingProperty =
            mapperTaxTaxGroupMappingProperty.dtoToModel(dtoTaxTaxGroupMappingProperty, mapOfTaxTaxGroupMappingPropertyModelsById.get(relModelId), relModelId);
        argModel.addTaxTaxGroupMappingProperty(modelTaxTaxGroupMappingProperty);
    }
    return argModel;
  }

  /** Implementation of convenience method to convert an ITaxTaxGroupMapping model to a TaxTaxGroupMapping dto.  No dto is provided as input. */
  public TaxTaxGroupMapping modelToDto(ITaxTaxGroupMapping argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }


  /**
   * A null model yields null; modelToDto always passes a null dto, so its result is a new object
   * on each call.
   */
  protected TaxTaxGroupMapping modelToDtoImpl(ITaxTaxGroupMapping argModel, TaxTaxGroupMapping argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new TaxTaxGroupMapping();
    }
    super.modelToDtoImpl(argModel, argDto);
    TaxTaxGroupMappingDAO theDao = ((IDataModelImpl<TaxTaxGroupMappingDAO>)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRtlLocId(theDao.getRtlLocId());
    argDto.setTaxGroupId(theDao.getTaxGroupId());
    argDto.setCustomerGroup(theDao.getCustomerGroup());
    argDto.setPriority(theDao.getPriority());
    argDto.setNewTaxGroupId(theDao.getNewTaxGroupId());
    // A fresh list on each call, filled in the order getProperties iterates the model's
    // properties.
    List<TaxTaxGroupMappingProperty> listTaxTaxGroupMappingProperty = new ArrayList<>();
    for (ITaxTaxGroupMappingProperty modelTaxTaxGroupMappingProperty: argModel.getProperties()) {
      listTaxTaxGroupMappingProperty.add(MapperTaxTaxGroupMappingProperty.getInstance().modelToDto(modelTaxTaxGroupMappingProperty));
    }
    argDto.setProperties(listTaxTaxGroupMappingProperty);

    return argDto;
  }
}
