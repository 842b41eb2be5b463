/*
 * Maps a single FifoDetailProperty DTO to its IFifoDetailProperty model and back through the
 * FifoDetailPropertyDAO. It is a leaf mapper with no nested collections. MapperFifoDetail calls it
 * once per property, passing a precomputed id and, when one matched, the existing model to update.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.FifoDetailProperty;
import dtv.xst.dao.rpt.FifoDetailPropertyId;
import dtv.xst.dao.rpt.IFifoDetailProperty;
import dtv.xst.dao.rpt.impl.FifoDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFifoDetailProperty extends AbstractCleanDTOMapper {

   /**
    * Holds at most one published mapper, which getInstance sets on its first successful
    * compare-and-set.
    */
   private static AtomicReference<MapperFifoDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperFifoDetailProperty getInstance() {
      MapperFifoDetailProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         // Could be two mappers but thats ok really as its stateless
         mapper = new MapperFifoDetailProperty();
         // A losing thread returns the mapper stored by the winner, so after any race all callers
         // share the stored instance.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }


   /**
    * The key adds the property code to the six fields of MapperFifoDetail's key, so properties of
    * one detail line differ only by this code.
    */
   public FifoDetailPropertyId createModelId(FifoDetailProperty argDto) throws Exception {
      FifoDetailPropertyId id = new FifoDetailPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setItemId(argDto.getItemId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setInvctlDocId(argDto.getInvctlDocId());
      id.setInvctlDocLineNbr(argDto.getInvctlDocLineNbr());
      id.setUserName(argDto.getUserName());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }


   /**
    * Creates the Model from the given DTO
    */
   public IFifoDetailProperty dtoToModel(FifoDetailProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Creates the Model from the given DTO, or updates args Model if not null
    */
   public IFifoDetailProperty dtoToModel(FifoDetailProperty argDto, IFifoDetailProperty argModel, FifoDetailPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }


   protected IFifoDetailProperty dtoToModelImpl(FifoDetailProperty argDto, IFifoDetailProperty argModel, FifoDetailPropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // MapperFifoDetail always passes its own id, so this path calls createModelId only when the
      // mapper is used directly with a null id.
      FifoDetailPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // A new model is procured only when no existing one was supplied. This is the case for a
         // property whose id matched nothing in MapperFifoDetail's lookup.
         argModel = procureModel(modelId, dtv.xst.dao.rpt.IFifoDetailProperty.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The cast through Object to FifoDetailPropertyDAO throws ClassCastException if the model is
      // not an IDataModelImpl or its DAO is another type.
      FifoDetailPropertyDAO theDao = (FifoDetailPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setItemId(argDto.getItemId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setInvctlDocId(argDto.getInvctlDocId());
      theDao.setInvctlDocLineNbr(argDto.getInvctlDocLineNbr());
      theDao.setUserName(argDto.getUserName());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // Type and all three value fields are copied as they are, nulls included. A DTO carrying
      // only a string value still passes null for the date and decimal values.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }


   /**
    * For Dto<->Model methods passing more than just top model obj, the method
    * implementation is in Impl form, so forsubclassing if needed.
    */

   /**
    * Creates the DTO from the given Model
    */
   public FifoDetailProperty modelToDto(IFifoDetailProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Creates the DTO from the given Model, or updates args DTO if not null
    */
   protected FifoDetailProperty modelToDtoImpl(IFifoDetailProperty argModel, FifoDetailProperty argDto) throws Exception {
      // A null model returns null, so MapperFifoDetail would add a null entry to its DTO list if
      // the model collection held one.
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = new FifoDetailProperty();
      }
      // The superclass step runs first, so the field copies below overwrite anything it set on the
      // same DTO fields.
      super.modelToDtoImpl(argModel, argDto);

      FifoDetailPropertyDAO theDao = (FifoDetailPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setItemId(theDao.getItemId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setInvctlDocId(theDao.getInvctlDocId());
      argDto.setInvctlDocLineNbr(theDao.getInvctlDocLineNbr());
      argDto.setUserName(theDao.getUserName());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }


}
