/*
 * Converts a balance modifier property between its DTO and its data model in both directions,
 * using one shared mapper instance from getInstance. Going to the model, the key is built from six
 * DTO fields when none is given. A model is procured for that key when none is given, and every
 * field is then written onto the model's DAO. Going to the DTO, the same fields are read back from
 * the DAO. Both directions run the superclass step before copying any fields.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.BalanceModifierProperty;
import dtv.xst.dao.xom.BalanceModifierPropertyId;
import dtv.xst.dao.xom.IBalanceModifierProperty;
import dtv.xst.dao.xom.impl.BalanceModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperBalanceModifierProperty extends AbstractCleanDTOMapper {
   
   /**
    * Starts empty and is filled by whichever getInstance call first wins the compare-and-set.
    */
   private static AtomicReference<MapperBalanceModifierProperty> ATOMICINSTANCE =
         new AtomicReference<>();

   /**
    * Lazily creates the mapper without locking. Two threads may each build an instance, but only
    * the first compareAndSet from null succeeds. The losing thread discards its own and returns
    * the stored one, so every caller gets the same object.
    */
   public static MapperBalanceModifierProperty getInstance() {
      MapperBalanceModifierProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperBalanceModifierProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }
  
   /**
    * The key is organization, order, sequence, detail line number, mod sequence and property code,
    * copied with no checks. A null DTO here throws NullPointerException.
    */
   public BalanceModifierPropertyId createModelId(BalanceModifierProperty argDto) throws Exception {
      BalanceModifierPropertyId id = new BalanceModifierPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setOrderId(argDto.getOrderId());
      id.setSequence(argDto.getSequence());
      id.setDetailLineNumber(argDto.getDetailLineNumber());
      id.setModSequence(argDto.getModSequence());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }
  
   public IBalanceModifierProperty dtoToModel(BalanceModifierProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IBalanceModifierProperty dtoToModel(BalanceModifierProperty argDto, IBalanceModifierProperty argModel, BalanceModifierPropertyId argModelId)
      throws Exception {
        
        return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   protected IBalanceModifierProperty dtoToModelImpl(BalanceModifierProperty argDto, IBalanceModifierProperty argModel, BalanceModifierPropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }
      // A caller-supplied id wins over one derived from the DTO. The DAO key fields below still
      // come from the DTO, so if the two differ the DAO carries the DTO's values.
      BalanceModifierPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = procureModel(modelId, IBalanceModifierProperty.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // Requires the model to be an IDataModelImpl backed by a BalanceModifierPropertyDAO; any
      // other model fails here with ClassCastException.
      BalanceModifierPropertyDAO theDao = (BalanceModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();
      
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setOrderId(argDto.getOrderId());
      theDao.setSequence(argDto.getSequence());
      theDao.setDetailLineNumber(argDto.getDetailLineNumber());
      theDao.setModSequence(argDto.getModSequence());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      
      return argModel;
   }

   public BalanceModifierProperty modelToDto(IBalanceModifierProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }
   
   /**
    * A null model maps to null. A passed-in DTO is filled in place; otherwise a new one is
    * created.
    */
   protected BalanceModifierProperty modelToDtoImpl(IBalanceModifierProperty argModel, BalanceModifierProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }
      
      if (argDto == null) {
         argDto = new BalanceModifierProperty();
      }
      
      super.modelToDtoImpl(argModel, argDto);
      
      BalanceModifierPropertyDAO theDao = (BalanceModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();
      
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setOrderId(theDao.getOrderId());
      argDto.setSequence(theDao.getSequence());
      argDto.setDetailLineNumber(theDao.getDetailLineNumber());
      argDto.setModSequence(theDao.getModSequence());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      
      return argDto;
   }

}
