/*
 * Converts an inventory count section property between its clean DTO and its persistence model, in
 * both directions, through one shared mapper instance. dtoToModel derives the composite key from
 * the DTO unless the caller supplies one, and obtains a model for that key when none is given. It
 * then runs the base mapping and writes every field straight onto the model's DAO. modelToDto
 * reads the same fields back from the DAO into a new or given DTO. The only state kept is the
 * static instance.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSectionProperty;
import dtv.xst.dao.inv.IInventoryCountSectionProperty;
import dtv.xst.dao.inv.InventoryCountSectionPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSectionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Clean DTO Mapper for InventoryCountSectionProperty, a complete mapper that is based on
 * AbstractCleanDTOMapper. Provides a singleton accessor, AtomicReference, so that multiple threads
 * attempting to get an instance will receive the same instance.
 */
public class MapperInventoryCountSectionProperty extends AbstractCleanDTOMapper {

  /**
   * Starts empty and is filled by the first successful compare-and-set in getInstance; from then
   * on every caller receives that stored mapper.
   */
  private static AtomicReference<MapperInventoryCountSectionProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperInventoryCountSectionProperty getInstance() {

      MapperInventoryCountSectionProperty mapper = ATOMICINSTANCE.get();

      if (mapper == null) {

        mapper = new MapperInventoryCountSectionProperty();

          // Two threads can both see null and each build a mapper. Only the one whose
          // compare-and-set succeeds stores its object; the other drops its own and returns the
          // stored one.
          if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
              return ATOMICINSTANCE.get();
          }

      }
      return mapper;

  }

  /**
   * Copies the six key fields into a new id. There is no null check here, so a null DTO gives a
   * NullPointerException, which is why dtoToModelImpl tests for null before calling this.
   */
  public InventoryCountSectionPropertyId createModelId(InventoryCountSectionProperty argDto) throws Exception {

      InventoryCountSectionPropertyId id = new InventoryCountSectionPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());

      id.setRetailLocationId(argDto.getRetailLocationId());

      id.setInventoryLocationId(argDto.getInventoryLocationId());

      id.setInventoryBucketId(argDto.getInventoryBucketId());

      id.setSectionId(argDto.getSectionId());

      id.setPropertyCode(argDto.getPropertyCode());

      return id;

  }

  public IInventoryCountSectionProperty dtoToModel(InventoryCountSectionProperty argDto) throws Exception {

    return dtoToModel(argDto, null, null);

  }

  public IInventoryCountSectionProperty dtoToModel(InventoryCountSectionProperty argDto, IInventoryCountSectionProperty argModel, InventoryCountSectionPropertyId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);

  }

  protected IInventoryCountSectionProperty dtoToModelImpl(InventoryCountSectionProperty argDto, IInventoryCountSectionProperty argModel, InventoryCountSectionPropertyId argModelId) throws Exception {

      if (argDto == null) {
          return null;
      }

      // A caller-supplied id takes precedence over one derived from the DTO. It is used to procure
      // the model and for the base mapping only: the key columns on the DAO are still copied from
      // the DTO below.
      InventoryCountSectionPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

      if (argModel == null) {

        argModel = procureModel(modelId, IInventoryCountSectionProperty.class);

      }

    // The base mapping runs before the field copies, so for any field it also sets, the value
    // taken from this DTO is the one that remains.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Requires the model to be a data-model implementation whose DAO has this type; any other
    // model class fails here with a ClassCastException.
    InventoryCountSectionPropertyDAO theDao = (InventoryCountSectionPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setInventoryLocationId(argDto.getInventoryLocationId());
    theDao.setInventoryBucketId(argDto.getInventoryBucketId());
    theDao.setSectionId(argDto.getSectionId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public InventoryCountSectionProperty modelToDto(IInventoryCountSectionProperty argModel) throws Exception {

    return modelToDtoImpl(argModel, null);

  }

  /**
   * A null model gives null. A DTO passed in is filled in place and returned, with each field
   * below overwriting what it held.
   */
  protected InventoryCountSectionProperty modelToDtoImpl(IInventoryCountSectionProperty argModel, InventoryCountSectionProperty argDto) throws Exception {

      if (argModel == null) {
          return null;
      }

      if (argDto == null) {

        argDto = new InventoryCountSectionProperty();

      }

    super.modelToDtoImpl(argModel, argDto);

    InventoryCountSectionPropertyDAO theDao = (InventoryCountSectionPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setInventoryLocationId(theDao.getInventoryLocationId());
    argDto.setInventoryBucketId(theDao.getInventoryBucketId());
    argDto.setSectionId(theDao.getSectionId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
