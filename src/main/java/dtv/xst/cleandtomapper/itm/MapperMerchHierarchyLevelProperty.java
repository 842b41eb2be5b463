/*
 * Copies merchandise hierarchy level property data between a clean DTO and its persistence model,
 * in both directions, through one shared mapper instance. dtoToModel picks an id (the caller's, or
 * one built from the DTO's organization, level and property code), reuses or procures a model for
 * it, runs the base class step, then writes each DTO field onto the model's DAO. modelToDto runs
 * the same steps in reverse into a new DTO. Either direction returns null for a null input.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.MerchHierarchyLevelProperty;
import dtv.xst.dao.itm.IMerchHierarchyLevelProperty;
import dtv.xst.dao.itm.MerchHierarchyLevelPropertyId;
import dtv.xst.dao.itm.impl.MerchHierarchyLevelPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperMerchHierarchyLevelProperty extends AbstractCleanDTOMapper {

   /**
    * Lazily filled holder for the shared mapper; it stays null until the first getInstance call.
    */
   private static AtomicReference<MapperMerchHierarchyLevelProperty> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperMerchHierarchyLevelProperty getInstance() {

      MapperMerchHierarchyLevelProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperMerchHierarchyLevelProperty();
         // When two threads race here, only one compareAndSet succeeds; the loser drops its own
         // object and returns the winner's, so all callers end up with the same instance.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * These three DTO fields form the model key; dtoToModelImpl falls back to this id whenever the
    * caller passes none.
    */
   public MerchHierarchyLevelPropertyId createModelId(MerchHierarchyLevelProperty argDto) throws Exception {

      MerchHierarchyLevelPropertyId id = new MerchHierarchyLevelPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setLevelId(argDto.getLevelId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   public IMerchHierarchyLevelProperty dtoToModel(MerchHierarchyLevelProperty argDto) throws Exception {

      // Null model and null id make dtoToModelImpl derive the id from the DTO and procure a model
      // for it.
      return dtoToModel(argDto, null, null);
   }

   public IMerchHierarchyLevelProperty dtoToModel(MerchHierarchyLevelProperty argDto, IMerchHierarchyLevelProperty argModel, MerchHierarchyLevelPropertyId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IMerchHierarchyLevelProperty dtoToModelImpl(MerchHierarchyLevelProperty argDto, IMerchHierarchyLevelProperty argModel, MerchHierarchyLevelPropertyId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }
      // A caller-supplied id wins over the DTO's key fields, and it is the id handed to
      // procureModel and to the base class.
      MerchHierarchyLevelPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
      if (argModel == null) {
         argModel = procureModel(modelId, IMerchHierarchyLevelProperty.class);
      }
      // The base class step runs before the field copy, so the field values written below are the
      // last ones set on the DAO.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The double cast goes through Object because getDAO is not typed as this DAO; a model that
      // is not an IDataModelImpl backed by MerchHierarchyLevelPropertyDAO fails here with
      // ClassCastException.
      MerchHierarchyLevelPropertyDAO theDao = (MerchHierarchyLevelPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      // Every field is copied as is, including nulls, so a null in the DTO clears the value the
      // model held.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setLevelId(argDto.getLevelId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      return argModel;
   }

   public MerchHierarchyLevelProperty modelToDto(IMerchHierarchyLevelProperty argModel) throws Exception {

      return modelToDtoImpl(argModel, null);
   }

   protected MerchHierarchyLevelProperty modelToDtoImpl(IMerchHierarchyLevelProperty argModel, MerchHierarchyLevelProperty argDto) throws Exception {

      if (argModel == null) {
         return null;
      }
      // The DTO is created only when none is passed; modelToDto always passes null, so it always
      // returns a fresh object.
      if (argDto == null) {
         argDto = new MerchHierarchyLevelProperty();
      }
      super.modelToDtoImpl(argModel, argDto);
      MerchHierarchyLevelPropertyDAO theDao = (MerchHierarchyLevelPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setLevelId(theDao.getLevelId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      return argDto;
   }
}
