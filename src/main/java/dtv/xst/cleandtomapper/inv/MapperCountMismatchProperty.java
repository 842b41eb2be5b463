package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.CountMismatchProperty;
import dtv.xst.dao.inv.CountMismatchPropertyId;
import dtv.xst.dao.inv.ICountMismatchProperty;
import dtv.xst.dao.inv.impl.CountMismatchPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Class MapperCountMismatchProperty.
 */
public class MapperCountMismatchProperty extends AbstractCleanDTOMapper {
  
  /** The singleton instance of this class. */
  private static AtomicReference<MapperCountMismatchProperty> ATOMICINSTANCE = new AtomicReference<MapperCountMismatchProperty>();

  /**
   * @return the singleton instance of MapperCountMismatchProperty
   */
  public static MapperCountMismatchProperty getInstance() {

    // A null means no instance has been published yet; racing threads may each build one.
    MapperCountMismatchProperty mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new MapperCountMismatchProperty();

      // Only the first compareAndSet wins; a losing thread discards its instance and returns the
      // published one, so every caller shares a single mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * Creates a CountMismatchPropertyId from a CountMismatchProperty. 
   *
   * @param argDto the CountMismatchProperty
   * @return the CountMismatchPropertyId
   */
  public CountMismatchPropertyId createModelId(final CountMismatchProperty argDto)
      throws Exception {
    // The id holds the parent count mismatch's seven key fields plus the property code. The parent
    // mapper matches existing child models by this id, so these fields must line up with
    // CountMismatchPropertyId equality.
    CountMismatchPropertyId id;
    id = new CountMismatchPropertyId();

    id.setOrganizationId(argDto.getOrganizationId());

    id.setRetailLocationId(argDto.getRetailLocationId());

    id.setInvCountId(argDto.getInvCountId());

    id.setCountSheetNbr(argDto.getCountSheetNbr());

    id.setInvLocationId(argDto.getInvLocationId());

    id.setInvBucketId(argDto.getInvBucketId());

    id.setItemId(argDto.getItemId());

    id.setPropertyCode(argDto.getPropertyCode());

    return id;
  }

  /**
   * DTO CountMismatchProperty to ICountMismatchProperty ICountMismatchProperty data model.
   *
   * @param argDto the CountMismatchProperty
   * @return the ICountMismatchProperty data model
   */
  public ICountMismatchProperty dtoToModel(final CountMismatchProperty argDto)
      throws Exception {

    return dtoToModel(argDto, null, null);
  }

  /**
   * DTO CountMismatchProperty to ICountMismatchProperty ICountMismatchProperty data model.
   *
   * @param argDto the CountMismatchProperty
   * @param argModel the ICountMismatchProperty data model
   * @param argModelId the model id
   * @return the ICountMismatchProperty data model
   */
  public ICountMismatchProperty dtoToModel(final CountMismatchProperty argDto, final ICountMismatchProperty argModel,
      final CountMismatchPropertyId argModelId)
      throws Exception {

    return dtoToModelImpl(argDto, argModel, argModelId);
  }  
  
  /**
   * Implementation to DTO CountMismatchProperty to ICountMismatchProperty ICountMismatchProperty data model. 
   * Override to modify mapping, to alter core implementation of mapper.
   * @param argDto the CountMismatchProperty
   * @param argModel the ICountMismatchProperty data model
   * @param argModelId the model id
   */
  @SuppressWarnings("unchecked")
  protected ICountMismatchProperty dtoToModelImpl(final CountMismatchProperty argDto, ICountMismatchProperty argModel, CountMismatchPropertyId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }
    // A supplied id is used as given, even if it disagrees with the DTO's own key fields.
    CountMismatchPropertyId modelId = argModelId != null ? argModelId
        : createModelId(argDto);

    if (argModel == null) {
      // A model is procured only when none is passed in; otherwise the given model is overwritten
      // field by field.
      argModel = procureModel(modelId, ICountMismatchProperty.class);

    }

    // Map BusinessObject's
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The cast requires an IDataModelImpl-backed model; anything else throws ClassCastException.
    CountMismatchPropertyDAO theDao = ((IDataModelImpl<CountMismatchPropertyDAO>)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());

    theDao.setRetailLocationId(argDto.getRetailLocationId());

    theDao.setInvCountId(argDto.getInvCountId());

    theDao.setCountSheetNbr(argDto.getCountSheetNbr());

    theDao.setInvLocationId(argDto.getInvLocationId());

    theDao.setInvBucketId(argDto.getInvBucketId());

    theDao.setItemId(argDto.getItemId());

    theDao.setPropertyCode(argDto.getPropertyCode());

    // Type and every value field are copied unconditionally, so nulls in the DTO clear values on a
    // reused model.
    theDao.setType(argDto.getType());

    theDao.setStringValue(argDto.getStringValue());

    theDao.setDateValue(argDto.getDateValue());

    theDao.setDecimalValue(argDto.getDecimalValue());

    

    return argModel;
  }

  /**
   * ICountMismatchProperty data model to DTO CountMismatchProperty 
   *
   * @param argModel : the ICountMismatchProperty data model
   * @return the CountMismatchProperty
   */
  public CountMismatchProperty modelToDto(final ICountMismatchProperty argModel)
      throws Exception {

    return modelToDtoImpl(argModel, null);
  }
 
  /**
   * Implementation to ICountMismatchProperty data model to DTO CountMismatchProperty.
   * Override to modify mapping, to alter core implementation of mapper.
   *
   * @param argModel the ICountMismatchProperty data model
   * @param argDto the CountMismatchProperty
   * @return the CountMismatchProperty
   */
  @SuppressWarnings("unchecked")
  protected CountMismatchProperty modelToDtoImpl(final ICountMismatchProperty argModel, CountMismatchProperty argDto)
      throws Exception {

    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new CountMismatchProperty();

    }

    // Map BusinessObject's
    super.modelToDtoImpl(argModel, argDto);

    // The cast requires an IDataModelImpl-backed model; other implementations throw
    // ClassCastException.
    CountMismatchPropertyDAO theDao = ((IDataModelImpl<CountMismatchPropertyDAO>)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());

    argDto.setRetailLocationId(theDao.getRetailLocationId());

    argDto.setInvCountId(theDao.getInvCountId());

    argDto.setCountSheetNbr(theDao.getCountSheetNbr());

    argDto.setInvLocationId(theDao.getInvLocationId());

    argDto.setInvBucketId(theDao.getInvBucketId());

    argDto.setItemId(theDao.getItemId());

    argDto.setPropertyCode(theDao.getPropertyCode());

    // All value fields are copied whatever the type, so fields not used by the type come across as
    // the DAO holds them.
    argDto.setType(theDao.getType());

    argDto.setStringValue(theDao.getStringValue());

    argDto.setDateValue(theDao.getDateValue());

    argDto.setDecimalValue(theDao.getDecimalValue());

    

    return argDto;
  }
}
