/*
 * Converts a single tax group mapping property between its transfer object and persistent model in
 * both directions, with no nested records. Its id adds the property code to the four fields that
 * key the parent mapping. The parent mapper calls dtoToModel with an id and, when one matches, an
 * existing model. It writes the key, the type and the string, date and decimal values onto the
 * DAO, and modelToDto copies the same nine fields back.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxTaxGroupMappingProperty;
import dtv.xst.dao.tax.ITaxTaxGroupMappingProperty;
import dtv.xst.dao.tax.TaxTaxGroupMappingPropertyId;
import dtv.xst.dao.tax.impl.TaxTaxGroupMappingPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTaxTaxGroupMappingProperty extends AbstractCleanDTOMapper{
  /**
   * The single shared mapper; the parent mapper fetches it through getInstance once per property
   * it converts.
   */
  private static AtomicReference<MapperTaxTaxGroupMappingProperty> ATOMICINSTANCE = new AtomicReference<MapperTaxTaxGroupMappingProperty>();

  public static MapperTaxTaxGroupMappingProperty getInstance() {
    MapperTaxTaxGroupMappingProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTaxTaxGroupMappingProperty();
      // Only the first compareAndSet from null stores a mapper; a thread that loses the race drops
      // the one it built and returns the stored one.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
  * Provides a TaxTaxGroupMappingPropertyId instance based on the key fields of a TaxTaxGroupMappingProperty instance.
  */
  public TaxTaxGroupMappingPropertyId createModelId(TaxTaxGroupMappingProperty argDto) throws Exception {
    // Five key fields with the property code included, so properties that share the other four
    // fields are told apart by code; argDto must be non-null or the first getter throws
    // NullPointerException.
    TaxTaxGroupMappingPropertyId id = new TaxTaxGroupMappingPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRtlLocId(argDto.getRtlLocId());
    id.setTaxGroupId(argDto.getTaxGroupId());
    id.setCustomerGroup(argDto.getCustomerGroup());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /** Implementation of convenience method to convert a TaxTaxGroupMappingProperty dto to an ITaxTaxGroupMappingProperty model.  No model or model id are provided as input. */
  public ITaxTaxGroupMappingProperty dtoToModel(TaxTaxGroupMappingProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /** Implementation of convenience method to convert a TaxTaxGroupMappingProperty dto to an ITaxTaxGroupMappingProperty model.  An existing model and model id may be provided as input. */
  public ITaxTaxGroupMappingProperty dtoToModel(TaxTaxGroupMappingProperty argDto, ITaxTaxGroupMappingProperty argModel, TaxTaxGroupMappingPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ITaxTaxGroupMappingProperty dtoToModelImpl(TaxTaxGroupMappingProperty argDto, ITaxTaxGroupMappingProperty argModel, TaxTaxGroupMappingPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // The parent mapper always passes the id it already built, so createModelId runs here only for
    // direct calls made without one.
    TaxTaxGroupMappingPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
        // Reached when the parent found no existing model with an equal id, or when a direct
        // caller passes none.
        argModel = procureModel(modelId, ITaxTaxGroupMappingProperty.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must implement IDataModelImpl or this cast throws ClassCastException; values are
    // written on the DAO, not through the model interface.
    TaxTaxGroupMappingPropertyDAO theDao = ((IDataModelImpl<TaxTaxGroupMappingPropertyDAO>)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRtlLocId(argDto.getRtlLocId());
    theDao.setTaxGroupId(argDto.getTaxGroupId());
    theDao.setCustomerGroup(argDto.getCustomerGroup());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // All three value fields are copied regardless of what type holds.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());



    return argModel;
  }

  /** Implementation of convenience method to convert an ITaxTaxGroupMappingProperty model to a TaxTaxGroupMappingProperty dto.  No dto is provided as input. */
  public TaxTaxGroupMappingProperty modelToDto(ITaxTaxGroupMappingProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }


  /**
   * A null model gives null; modelToDto passes no dto, so a new one is created and filled from the
   * DAO on each call.
   */
  protected TaxTaxGroupMappingProperty modelToDtoImpl(ITaxTaxGroupMappingProperty argModel, TaxTaxGroupMappingProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new TaxTaxGroupMappingProperty();
    }
    super.modelToDtoImpl(argModel, argDto);
    TaxTaxGroupMappingPropertyDAO theDao = ((IDataModelImpl<TaxTaxGroupMappingPropertyDAO>)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRtlLocId(theDao.getRtlLocId());
    argDto.setTaxGroupId(theDao.getTaxGroupId());
    argDto.setCustomerGroup(theDao.getCustomerGroup());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
