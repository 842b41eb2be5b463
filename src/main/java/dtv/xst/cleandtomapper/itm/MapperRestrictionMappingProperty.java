/*
 * Converts restriction mapping property records between a flat DTO and a persistence model, in
 * both directions. The key is five fields: OrganizationId, RestrictionId, MerchHierarchyLevel,
 * MerchHierarchyId and PropertyCode. createModelId builds the key from those fields, and
 * dtoToModelImpl uses the key to obtain a model when the caller passes none. Each direction runs
 * the inherited base mapping first, then copies every field through the model's backing DAO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RestrictionMappingProperty;
import dtv.xst.dao.itm.IRestrictionMappingProperty;
import dtv.xst.dao.itm.RestrictionMappingPropertyId;
import dtv.xst.dao.itm.impl.RestrictionMappingPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRestrictionMappingProperty extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperRestrictionMappingProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Lazily creates the shared mapper without a lock. If two threads race, each builds an
    * instance, but only the one whose compareAndSet succeeds is stored. The loser drops its own
    * and returns the stored one, so all callers share one object.
    */
   public static MapperRestrictionMappingProperty getInstance() {
      MapperRestrictionMappingProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperRestrictionMappingProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Only the five key fields go into the id; the type and value fields play no part. A null DTO
    * would throw here, which is why dtoToModelImpl checks for null first.
    */
   public RestrictionMappingPropertyId createModelId(RestrictionMappingProperty argDto) throws Exception {
      RestrictionMappingPropertyId id = new RestrictionMappingPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setRestrictionId(argDto.getRestrictionId());
      id.setMerchHierarchyLevel(argDto.getMerchHierarchyLevel());
      id.setMerchHierarchyId(argDto.getMerchHierarchyId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }


   public IRestrictionMappingProperty dtoToModel(RestrictionMappingProperty argDto) throws Exception {

      return dtoToModel(argDto, null, null);
   }

   public IRestrictionMappingProperty dtoToModel(RestrictionMappingProperty argDto, IRestrictionMappingProperty argModel, RestrictionMappingPropertyId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IRestrictionMappingProperty dtoToModelImpl(RestrictionMappingProperty argDto, IRestrictionMappingProperty argModel, RestrictionMappingPropertyId argModelId) throws Exception {
      if (argDto == null)
         return null;

      // An id given by the caller wins over one rebuilt from the DTO, so the model can be looked
      // up under an id other than the DTO's own key fields.
      RestrictionMappingPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
         argModel = procureModel(modelId, IRestrictionMappingProperty.class);

      // The base step runs before the field copies below, so for any field both touch, the value
      // set here is the one left on the DAO.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be an IDataModelImpl backed by a RestrictionMappingPropertyDAO; any other
      // model fails here with a ClassCastException.
      RestrictionMappingPropertyDAO theDao = ((RestrictionMappingPropertyDAO) ((IDataModelImpl) argModel).getDAO());

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRestrictionId(argDto.getRestrictionId());
      theDao.setMerchHierarchyLevel(argDto.getMerchHierarchyLevel());
      theDao.setMerchHierarchyId(argDto.getMerchHierarchyId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());


      return argModel;
   }

   public RestrictionMappingProperty modelToDto(IRestrictionMappingProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected RestrictionMappingProperty modelToDtoImpl(IRestrictionMappingProperty argModel, RestrictionMappingProperty argDto) throws Exception {

      if (argModel == null)
         return null;
      // A DTO given by the caller is filled in place, and each field listed below is overwritten.
      if (argDto == null)
         argDto = new RestrictionMappingProperty();
      super.modelToDtoImpl(argModel, argDto);

      RestrictionMappingPropertyDAO theDao = (RestrictionMappingPropertyDAO) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRestrictionId(theDao.getRestrictionId());
      argDto.setMerchHierarchyLevel(theDao.getMerchHierarchyLevel());
      argDto.setMerchHierarchyId(theDao.getMerchHierarchyId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      return argDto;
   }

}
